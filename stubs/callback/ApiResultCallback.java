// Stand-in for the maker's framework interface callback.ApiResultCallback: answer of a resource API call.
package callback;

import androidx.annotation.Nullable;

public interface ApiResultCallback {
    void onResult(boolean success, String msg, @Nullable Object data);
}
