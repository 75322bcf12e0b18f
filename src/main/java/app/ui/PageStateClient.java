package app.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class PageStateClient extends WebViewClient
{
    
    public final void onPageStarted(WebView webview, java.lang.String s, Bitmap bitmap)
    {
        super.onPageStarted(webview, s, bitmap);
        // Both flags must be true to use the dialog; otherwise the progress bar shows.
        if (host.designEnabled && host.canFullscreen)
        {
            // dialog is set in onCreate before the first load task starts.
            host.dialog.show();
            return;
        }
        else
        {
            host.progressBar.setVisibility(View.VISIBLE);
            return;
        }
    }
    
    public final void onPageFinished(WebView webview, java.lang.String s)
    {
        super.onPageFinished(webview, s);
        // Mirrors onPageStarted; View.GONE, so the bar takes no space once loaded.
        if (host.designEnabled && host.canFullscreen)
        {
            host.dialog.dismiss();
            return;
        }
        else
        {
            host.progressBar.setVisibility(View.GONE);
            return;
        }
    }
    
    private VideoBrowserActivity host;
    
    PageStateClient(VideoBrowserActivity videobrowseractivity)
    {
        super();
        host = videobrowseractivity;
    }
}
