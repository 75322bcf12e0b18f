/*
 * Swaps a WebView's page for the full-screen view it offers and swaps it back afterwards.
 * onShowCustomView hides the content view, adds the offered FrameLayout to the container and
 * records it with its callback. onHideCustomView undoes this only while that record is set, then
 * clears it. The loading view is shown when the WebView asks for one and hidden once a focused
 * VideoView is prepared; completion or an error from that video leads back to hiding. Three
 * optional package-private listeners are told of full-screen changes, permission requests and file
 * chooser requests.
 */
package app.ui;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.VideoView;

/**
 * This is a chrome client which enables full-screen video playback of videos
 * within a WebView. It uses a layer of content wrapped within a FrameLayout.
 */
public final class FullscreenVideoClient extends WebChromeClient
	implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

	private View contentView = null;
	private FrameLayout customViewContainer = null;
	private WebChromeClient.CustomViewCallback customViewCallback = null;
	private ViewGroup contentContainer = null;
	private boolean isCustomViewShown = false;
	private View loadingView = null;
	/**
	 * Left null unless set from within the package; each listener call below is skipped while its
	 * field is null.
	 */
	FullscreenListener fullscreenListener = null;
	CameraPermissionListener cameraPermissionListener = null;
        FileChooserListener fileChooserListener = null;

	public FullscreenVideoClient(final View myContentView,
			final ViewGroup myContentContainer, final View myLoadingView) {

		this.contentView = myContentView;
		this.contentContainer = myContentContainer;
		this.loadingView = myLoadingView;
		this.isCustomViewShown = false;
	}

	/**
	 * Leaves every view field null; only the three-argument constructor supplies the views that
	 * showing and hiding a custom view work on.
	 */
	public FullscreenVideoClient() {
		super();
	}

	public interface FileChooserListener {
		void onFileChooserRequested(ValueCallback<Uri[]> c);
	}

	public interface FullscreenListener {
		void onFullscreenChanged(boolean isFullscreen);
	}

	public interface CameraPermissionListener {
		void onCameraPermissionNeeded();
	}

	@Override
	public final void onShowCustomView(final View view,
			final WebChromeClient.CustomViewCallback callback) {

		// Only FrameLayout custom views are shown
		if (view instanceof FrameLayout) {
			FrameLayout frameLayout = (FrameLayout) view;
			View focusedChild = frameLayout.getFocusedChild();

			// Save the view and callback
			this.isCustomViewShown = true;
			this.customViewContainer = frameLayout;
			this.customViewCallback = callback;

			this.contentView.setVisibility(View.INVISIBLE);
			// Added at full width and height so the custom view covers the container in place of
			// the hidden page.
			this.contentContainer.addView(this.customViewContainer,
					new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
							ViewGroup.LayoutParams.FILL_PARENT));

			// Finally show the custom view contianer
			this.contentContainer.setVisibility(View.VISIBLE);

			// Listen to playback events when the child is a video view
			if (focusedChild instanceof VideoView) {
				VideoView video = (VideoView) focusedChild;
				video.setOnPreparedListener(this);
				video.setOnCompletionListener(this);
				video.setOnErrorListener(this);
			}

			if (null != this.fullscreenListener) {
				this.fullscreenListener.onFullscreenChanged(true);
			}
		}
	}

	@Override
	public final void onHideCustomView() {
		// Nothing to hide unless a custom view is shown
		if (this.isCustomViewShown == false) {
			return;
		}

		// Hide the custom view.
		this.contentContainer.setVisibility(View.INVISIBLE);
		this.contentContainer.removeView(this.customViewContainer);
		this.contentView.setVisibility(View.VISIBLE);

		// Call the custom view callback
		if (this.customViewCallback != null) {
			// Tells the WebView the custom view has been dismissed so it can leave its full-screen
			// state.
			this.customViewCallback.onCustomViewHidden();
		}

		// Reset the view status
		this.isCustomViewShown = false;
		this.customViewContainer = null;
		this.customViewCallback = null;

		if (null != this.fullscreenListener) {
			this.fullscreenListener.onFullscreenChanged(false);
		}
	}

	@Override
    public final void onPermissionRequest(PermissionRequest request) {
        // The camera listener is called first, then every resource in the request is granted; with
        // no listener the whole request is denied.
        if (null != this.cameraPermissionListener) {
            this.cameraPermissionListener.onCameraPermissionNeeded();
            request.grant(request.getResources());
        } else {
            request.deny();
        }
    }

	@Override
	public final View getVideoLoadingProgressView() {
		int visibility = View.VISIBLE;
		// With no loading view supplied, the WebView's default progress view is used.
		if (this.loadingView != null) {
			this.loadingView.setVisibility(visibility);
			return this.loadingView;
		}
		return super.getVideoLoadingProgressView();
	}

	@Override
	public final void onPrepared(final MediaPlayer player) {
		// Playback is ready, so the loading view shown earlier is removed from the layout.
		int visibility = View.GONE;
		if (this.loadingView != null) {
			this.loadingView.setVisibility(visibility);
		}
	}

	@Override
	public final void onCompletion(final MediaPlayer player) {
		// Runs the same guarded hide path as a WebView hide request.
		onHideCustomView();
	}

	@Override
	public final boolean onError(final MediaPlayer mp, final int what,
			final int extra) {
		// Returning false marks the error unhandled, so MediaPlayer goes on to call onCompletion,
		// which hides the custom view.
		return false;
	}

        @Override
    	public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
       		System.out.println(" TEST A CAMREA OPEN ");
       		// The listener receives the callback and is responsible for passing the chosen files
       		// back through it.
       		if (null != this.fileChooserListener) {
            		this.fileChooserListener.onFileChooserRequested(filePathCallback);
        	}
        	// Returning true tells the WebView the chooser request is being handled here.
        	return true;
    	}
}
