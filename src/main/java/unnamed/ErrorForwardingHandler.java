/*
 * Forwards an error to the stored Resumable as a failure result. Once clear has nulled both
 * fields, later errors are dropped.
 */
package unnamed;

public final class ErrorForwardingHandler extends DisposableHandler {

    public Resumable callback;

    public Action job;

    @Override
    public final void clear(){
        job=null;
        callback =null;
    }

    @Override
    public final void onError(Throwable t){
        Resumable callback = this.callback;
        if (callback != null) {
            callback.resume(
                    Results.failure(t));
        }
    }

}
