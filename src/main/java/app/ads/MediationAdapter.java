package app.ads;

// The ad network's adapter, handed in by the caller of RemoteAdapter.
public interface MediationAdapter {
    void initialize(app.dynamic.ObjectHandle context);
}
