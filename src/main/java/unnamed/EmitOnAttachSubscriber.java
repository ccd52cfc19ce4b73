/*
 * On each dispatch, subscribes to the upstream source with a new AttachObserver that wraps the
 * downstream observer and carries the emit-on-attach flag, which the constructor always sets to
 * true.
 */
package unnamed;

public final class EmitOnAttachSubscriber extends DelegatingWrapper {
    public final boolean emitOnAttach;

    public EmitOnAttachSubscriber(BaseWrapper upstreamSource) {
        super(upstreamSource);
        this.emitOnAttach = true;
    }

    @Override
    public final void dispatch(DownstreamObserver observer) {
        AttachObserver attachObserver = new AttachObserver(observer, this.emitOnAttach);
        this.upstream.subscribe(attachObserver);
    }
}
