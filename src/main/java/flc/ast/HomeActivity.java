/*
 * On first creation, adds a VipFragment to the activity's content view.
 */
package flc.ast;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import flc.ast.fragment.VipFragment;

/** Launcher: shows VipFragment. */
public class HomeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the fragment manager restores the fragment on its own, so adding it
        // again here would place a second copy on top.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new VipFragment()).commit();
        }
    }
}
