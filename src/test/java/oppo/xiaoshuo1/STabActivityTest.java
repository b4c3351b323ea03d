/*
 * Runs STabActivity under Robolectric against a local HTTP server that the JVM proxy settings send
 * plain-HTTP traffic to, so the config page the app fetches is whatever file the test wrote. A
 * test may call serve, then launch, then play the WebView engine's part by calling the
 * WebViewClient and WebChromeClient callbacks by hand. The server and its folder are static and
 * shared by all tests, and the config file is deleted before each one. serve only affects launches
 * that come after it.
 */
package oppo.xiaoshuo1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.sun.net.httpserver.HttpServer;

import configserver.ConfigServer;
import host.AppHost;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

// Each test launches STabActivity as a user does; its config fetch goes to the stubs/ config server
@RunWith(RobolectricTestRunner.class)
public class STabActivityTest {
	private static final String DEFAULT_SITE = "http://m.qingting.fm";
	private static HttpServer server;
	private static Path site;
	private STabActivity activity;
	private WebView webView;

	@BeforeClass
	public static void startConfigServer() throws Exception {
		site = Files.createTempDirectory("config");
		// Port 0 lets the system pick a free port, which is read back for the proxy setting.
		server = ConfigServer.start(0, site);
		// Only http.proxyHost is set, so plain-HTTP requests for any host reach this server while
		// https ones are not redirected.
		System.setProperty("http.proxyHost", "localhost");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	@AfterClass
	public static void stopConfigServer() {
		server.stop(0);
	}

	@Before
	public void noConfig() throws Exception {
		// With no file the server answers 404, so each test starts from the no-config case.
		Files.deleteIfExists(site.resolve("csdnurlfour.html"));
	}

	private void serve(String page) throws Exception {
		// The server looks only at the path, so this file answers for whatever host the request
		// names.
		Files.write(site.resolve("csdnurlfour.html"), page.getBytes(StandardCharsets.UTF_8));
	}

	private void launch() throws Exception {
		activity = AppHost.launch();
		webView = activity.findViewById(R.id.video_webview);
	}

	private String loadedUrl() {
		// Robolectric only records loadUrl, so this is the URL the fragment chose, not a page that
		// loaded.
		return shadowOf(webView).getLastLoadedUrl();
	}

	private WebViewClient client() {
		return shadowOf(webView).getWebViewClient();
	}

	private WebChromeClient chromeClient() {
		return shadowOf(webView).getWebChromeClient();
	}

	private boolean pressBack() {
		return activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void startShowsFragmentWebViewAndTabBar() throws Exception {
		launch();
		assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof SSubFragment);
		assertEquals(View.VISIBLE, webView.getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.video_view).getVisibility());
		assertEquals(View.VISIBLE, activity.tabLayout.getVisibility());
	}

	@Test
	public void configPageNamesSiteAndStatus() throws Exception {
		serve("<p>听书1软件开始1,0,0,0,0,0,0,m.lrts.me听书1软件结束</p>");
		launch();
		assertEquals("http://m.lrts.me", loadedUrl());
		assertEquals("1", activity.getSharedPreferences("yemian", 0).getString("status1", null));
	}

	@Test
	public void unusableConfigLoadsDefaultSite() throws Exception {
		launch();
		assertEquals(DEFAULT_SITE, loadedUrl());
		// Fields without the marker strings are ignored; next come markers around only seven
		// fields, which leave no host to load.
		serve("<p>1,0,0,0,0,0,0,m.lrts.me</p>");
		launch();
		assertEquals(DEFAULT_SITE, loadedUrl());
		serve("听书1软件开始1,0,0,0,0,0,0听书1软件结束");
		launch();
		assertEquals(DEFAULT_SITE, loadedUrl());
	}

	@Test
	public void tabBarFollowsConfigFieldOne() throws Exception {
		launch();
		activity.tabLayout.setVisibility(View.GONE);
		// Called by hand because the shadow WebView never finishes a page itself.
		client().onPageFinished(webView, loadedUrl());
		assertEquals(View.VISIBLE, activity.tabLayout.getVisibility());
		// First field 2 rather than 1 makes the finished page hide the tab bar.
		serve("听书1软件开始2,0,0,0,0,0,0,m.lrts.me听书1软件结束");
		launch();
		client().onPageFinished(webView, loadedUrl());
		assertEquals(View.GONE, activity.tabLayout.getVisibility());
	}

	private List<String> scriptsInjected() {
		List<String> loaded = new ArrayList<>();
		// An engine whose loadUrl only collects URLs, to catch the javascript: URLs the chrome
		// client injects at progress 50.
		WebView engine = new WebView(activity) {
			@Override
			public void loadUrl(String url) {
				loaded.add(url);
			}
		};
		chromeClient().onProgressChanged(engine, 50);
		return loaded;
	}

	@Test
	public void cleanUpScriptIsTheSiteInUse() throws Exception {
		launch();
		List<String> scripts = scriptsInjected();
		assertEquals(2, scripts.size());
		// The first script depends on the loaded site and hides app-ad-bar on the default one. The
		// second reruns hideOther every 100 ms.
		assertTrue(scripts.get(0).contains("app-ad-bar"));
		assertEquals("javascript:setInterval(hideOther,100);", scripts.get(1));
		serve("听书1软件开始1,0,0,0,0,0,0,m.lrts.me听书1软件结束");
		launch();
		scripts = scriptsInjected();
		assertEquals(2, scripts.size());
		assertTrue(scripts.get(0).contains("van-nav-bar__right"));
	}

	@Test
	public void adFilterAnswersListedRequests() throws Exception {
		launch();
		// Upper case still counts as listed. A blocked request gets a response with no data,
		// whereas null would let the WebView fetch it.
		WebResourceResponse ad = client().shouldInterceptRequest(webView, "HTTP://POS.BAIDU.COM/s?id=1");
		assertNotNull(ad);
		assertNull(ad.getData());
		WebResourceResponse image = client().shouldInterceptRequest(webView, "http://cpro.baidustatic.com/a.jpg");
		assertEquals("image/png", image.getMimeType());
		byte[] asset = activity.getAssets().open(ADFilterTool.murl).readAllBytes();
		assertArrayEquals(asset, image.getData().readAllBytes());
		assertNull(client().shouldInterceptRequest(webView, "http://m.qingting.fm/channels"));
	}

	@Test
	public void linkGuardStopsOtherSchemesAndListedPages() throws Exception {
		launch();
		// true keeps the WebView from loading: other schemes and listed pages are stopped, and the
		// site's own pages pass.
		assertTrue(client().shouldOverrideUrlLoading(webView, "weixin://dl/business"));
		assertTrue(client().shouldOverrideUrlLoading(webView, "https://jcyjzx.com/wwxx/1207ywsb.html"));
		assertTrue(client().shouldOverrideUrlLoading(webView, "http://www.yygjuu.club/hmwwxx/index.html"));
		assertFalse(client().shouldOverrideUrlLoading(webView, "https://m.qingting.fm/channels"));
	}

	@Test
	public void pageAlertShowsToastAndIsConfirmed() throws Exception {
		launch();
		// getResult turns true only after confirm, so it shows the alert was confirmed without any
		// dialog.
		JsResult result = new JsResult(r -> { });
		assertTrue(chromeClient().onJsAlert(webView, DEFAULT_SITE, "你好", result));
		assertEquals("你好", ShadowToast.getTextOfLatestToast());
		assertTrue(result.getResult());
	}

	@Test
	public void fullScreenVideoTakesFrameUntilBack() throws Exception {
		launch();
		FrameLayout videoView = activity.findViewById(R.id.video_view);
		View video = new View(activity);
		boolean[] hidden = new boolean[2];
		// The first custom view fills video_view, hides the WebView and turns the screen to
		// landscape.
		chromeClient().onShowCustomView(video, () -> hidden[0] = true);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
		assertEquals(View.GONE, webView.getVisibility());
		assertEquals(View.VISIBLE, videoView.getVisibility());
		assertSame(video, videoView.getChildAt(0));
		// A second show while one is up is refused: its callback runs at once and the frame keeps
		// one child.
		chromeClient().onShowCustomView(new View(activity), () -> hidden[1] = true);
		assertTrue(hidden[1]);
		assertEquals(1, videoView.getChildCount());
		// Back leaves full screen before anything else, runs the first callback and restores
		// portrait.
		assertTrue(pressBack());
		assertTrue(hidden[0]);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
		assertEquals(View.VISIBLE, webView.getVisibility());
		assertEquals(View.GONE, videoView.getVisibility());
		assertEquals(0, videoView.getChildCount());
		assertNotNull(chromeClient().getDefaultVideoPoster());
	}

	@Test
	public void backKeyGoesBackThenClosesOnSecondPress() throws Exception {
		launch();
		// Two entries make canGoBack true, so the first Back goes back in the page.
		shadowOf(webView).pushEntryToHistory("http://m.qingting.fm/a");
		shadowOf(webView).pushEntryToHistory("http://m.qingting.fm/b");
		assertTrue(pressBack());
		assertEquals(1, shadowOf(webView).getGoBackInvocations());
		// With one entry left, Back only shows the exit toast; the next Back finishes the
		// activity.
		assertTrue(pressBack());
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		assertTrue(pressBack());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void loadErrorHidesWebViewUntilBackAndSslErrorCancels() throws Exception {
		launch();
		shadowOf(webView).pushEntryToHistory(DEFAULT_SITE);
		shadowOf(webView).pushEntryToHistory(DEFAULT_SITE + "/a");
		// A load error hides the WebView; Back then goes back and shows it again.
		client().onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "host lookup", DEFAULT_SITE + "/a");
		assertEquals(View.GONE, webView.getVisibility());
		assertTrue(pressBack());
		assertEquals(1, shadowOf(webView).getGoBackInvocations());
		assertEquals(View.VISIBLE, webView.getVisibility());
		SslErrorHandler handler = new SslErrorHandler();
		// A null SslError is enough for the client to cancel, so the page is not loaded.
		client().onReceivedSslError(webView, handler, null);
		assertTrue(shadowOf(handler).wasCancelCalled());
	}
}
