// Stand-in for the Android device: starts the real STabActivity in Robolectric, waits until the
// fragment has loaded the site that its config names, then plays the WebView engine's part by
// reporting that page as finished, and prints what a user would see.
// Start: mvn -q test-compile exec:exec   (its config fetch goes through http.proxyHost/http.proxyPort)
package host;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import oppo.xiaoshuo1.R;
import oppo.xiaoshuo1.STabActivity;

@RunWith(RobolectricTestRunner.class)
public class AppHost {
	// Launches STabActivity and runs the main looper until the WebView has loaded its first URL
	public static STabActivity launch() throws InterruptedException {
		STabActivity activity = Robolectric.buildActivity(STabActivity.class).setup().get();
		WebView webView = activity.findViewById(R.id.video_webview);
		long deadline = System.currentTimeMillis() + 20000;
		while (shadowOf(webView).getLastLoadedUrl() == null && System.currentTimeMillis() < deadline) {
			Thread.sleep(20);
			shadowOf(getMainLooper()).idle();
		}
		return activity;
	}

	@Test
	public void run() throws InterruptedException {
		STabActivity activity = launch();
		WebView webView = activity.findViewById(R.id.video_webview);
		// Robolectric's shadow WebView only records this URL and fetches nothing, unlike a
		// device's WebView, which loads the page and reports it finished itself.
		String url = shadowOf(webView).getLastLoadedUrl();
		shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
		System.out.println("WebView loaded: " + url);
		System.out.println("tab bar: " + (activity.tabLayout.getVisibility() == View.VISIBLE ? "shown" : "hidden"));
	}

	public static void main(String[] args) {
		System.exit(JUnitCore.runClasses(AppHost.class).wasSuccessful() ? 0 : 1);
	}
}
