package storage;

/** The app's private file storage, kept over its Application. */
public class FileStore {
    public final Object application;

    public FileStore(Object application) {
        this.application = application;
    }
}
