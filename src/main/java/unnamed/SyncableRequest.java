package unnamed;

public interface SyncableRequest extends ObservableSource
{
}
