// Stand-in for the maker's framework class stark.common.basic.adaptermutil.StkEmptyProvider: a blank cell of the given height (dp), view type -1.
package stark.common.basic.adaptermutil;

public class StkEmptyProvider<T> extends StkSingleSpanProvider<T> {
    public StkEmptyProvider(int heightDp) {
        super(heightDp);
    }

    @Override
    public int getItemViewType() {
        return -1;
    }
}
