// Stand-in for Play services' result-to-void converter (PendingResultUtil.toVoidTask): a finished
// call gives no value, only success.
package app.ui;

public final class VoidConverter {
    public Void convert(Object result) {
        return null;
    }
}
