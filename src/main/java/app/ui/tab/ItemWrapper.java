package app.ui.tab;

public class ItemWrapper {

    public final ItemSource source;

    /**
     * index and count are accepted but not stored.
     */
    public ItemWrapper(ItemSource source, int index, int count) {
        this.source = source;
    }
}
