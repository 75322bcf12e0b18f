/*
 * Callback interface with a single method that receives a Result.
 */
package app.ui;

public interface ResultCallback5 {

    void onResult(Result result);
}
