package app.elrovan;

/**
 * A listener step of ElroVan's queue: runs once every animation queued before it has ended.
 */
public interface DismissCallback {
    void onDismiss();
}
