/*
 * Hosts one web view that opens an audio site chosen by a remote config, trims that site's pages
 * with injected scripts, filters resource requests and shows HTML5 fullscreen video in a separate
 * container. In onCreateView a background thread fetches a config page, takes the text matched by
 * a marker pattern, splits it on commas into list and picks entry 7 as the host to open. A
 * main-thread Handler then loads either that host or a fixed fallback page, and it reads display
 * flags from entries 0 and 2. The chrome client injects a per-host hideOther script on every
 * progress update, and the view client blocks or replaces requests and navigations. mActivity is
 * set in onAttach; the page-finished callback, the handler and the toasts all reach into it.
 */
package oppo.xiaoshuo1;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * list, configstr and httpurl are written on the config thread and read on the main thread.
 * handleMessage relies on them having been written before the thread calls sendMessage, so that
 * send marks the point after which they hold their final values.
 */
public class SSubFragment extends Fragment  {
	/**
	 * Container that receives the page's fullscreen video view; it is visible only while a custom
	 * view is shown and hidden again in onHideCustomView.
	 */
	private FrameLayout videoview;
	private WebView videowebview;
	private xWebChromeClient xwebchromeclient;
	/**
	 * The view handed over by onShowCustomView. It is non-null only while fullscreen is active,
	 * which is what inCustomView and onKeyDown test.
	 */
	private View xCustomView;
	/**
	 * Saved with xCustomView; onHideCustomView must call it so the page itself knows it has left
	 * fullscreen.
	 */
	private WebChromeClient.CustomViewCallback xCustomViewCallback;
	/**
	 * Assigned in onAttach, so it is null until the fragment is attached; every callback that uses
	 * it assumes attachment has already happened.
	 */
	private STabActivity mActivity;
	private String configstr;
	private String[] parameter;
	/**
	 * Host and path without a scheme, taken from config entry 7. It stays null when the fetch, the
	 * split or the lookup fails, which selects the fallback page in handleMessage.
	 */
	String httpurl=null;
	/**
	 * Comma-separated parts of the config text. StringSplit only appends and nothing clears the
	 * list, so entries from an earlier fetch on the same fragment would stay at the front and keep
	 * the fixed indexes 0, 2 and 7 pointing at them.
	 */
	ArrayList<String> list = new ArrayList<String>();
	Handler handlerone;
	/**
	 * Display flag from config entry 0. A value of 0 or 1 (1 is the default) keeps the activity's
	 * tab bar visible after each page load; any other value hides it.
	 */
	private int top_showturnoff=1;
	/**
	 * Parsed from config entry 2 by init_allvalue.
	 */
	private int button_showturnoff=0;
	/**
	 * Time of the last back press that showed the exit toast. Starting at 0 means the first press
	 * always falls outside the 2000 ms window and only shows the toast.
	 */
	private long exitTime = 0;
	private Boolean islandport=true;
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.tabsubfragment, container, false);
        videoview=rootView.findViewById(R.id.video_view);
        videowebview=rootView.findViewById(R.id.video_webview);
        // JavaScript and DOM storage must stay enabled, because every page change made in
        // onProgressChanged runs as a javascript: URL inside the loaded page.
        WebSettings webSettings = videowebview.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
    	webSettings.setSavePassword(true);
    	webSettings.setSaveFormData(true);
    	webSettings.setJavaScriptEnabled(true);
    	webSettings.setGeolocationEnabled(true);
    	webSettings.setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/");
    	webSettings.setDomStorageEnabled(true);
    	webSettings.setSupportZoom(false);
		videowebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); //不使用缓存，只从网络获取数据.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			videowebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
		}
		if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.LOLLIPOP){
			videowebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
		}
		// From API 17, media may start without a tap on the page, so audio can begin as soon as
		// the page asks for it.
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN_MR1)
			videowebview.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // Kept in a field so that hideCustomView calls onHideCustomView on the same instance that
        // recorded the fullscreen view.
        xwebchromeclient=new xWebChromeClient();
        videowebview.setWebChromeClient(xwebchromeclient);
        // An anonymous subclass of xWebViewClient, so its request filtering and URL blocking still
        // apply while these three callbacks are added on top.
        videowebview.setWebViewClient(new xWebViewClient(){
        	@Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Hides the page when loading fails; onKeyDown makes it visible again before
                // stepping back in the history.
                videowebview.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling refuses any page with a certificate error instead of loading it.
                handler.cancel();
            }
            @Override
			public void onPageFinished(WebView view, String url) {
            	// top_showturnoff keeps its default 1 until init_allvalue runs, so pages finished
            	// before the config arrives leave the tab bar visible. Example: with entry 0 equal
            	// to "2", the tab bar is hidden after every later page load.
            	if(top_showturnoff==0||top_showturnoff==1){
                    mActivity.tabLayout.setVisibility(View.VISIBLE);
					}else{
                        mActivity.tabLayout.setVisibility(View.GONE);
					}
				// The superclass call comes after the tab bar change, so any behaviour of
				// xWebViewClient on page finish runs last.
				super.onPageFinished(view, url);
			}
        });
        // The Handler has to exist before the thread starts, because the thread's last step posts
        // to handlerone.
        handlerone=getHandler();
        ThreadStart();
        return rootView;
    }
	 /**
	  * Created in onCreateView on the main thread, so the no-argument Handler binds to the main
	  * looper and handleMessage may touch the web view directly.
	  */
	 @SuppressLint("HandlerLeak")
	    private Handler getHandler() {
	    	return new Handler() {
	    		@Override
	    		public void handleMessage(Message msg) {
	    			// what is -1 after any failed fetch, failed split or missing entry 7, and 0
	    			// only when httpurl was set.
	    			if(msg.what<0){
	    			// Fallback page used whenever no configured host is available.
	    			videowebview.loadUrl("http://m.qingting.fm");
					}else{
	    			// httpurl holds only a host and path, so the scheme is added here, and every
	    			// configured page is requested over plain http.
	    			videowebview.loadUrl("http://"+httpurl);
	    			SharedPreferences share = mActivity.getSharedPreferences("yemian", Activity.MODE_PRIVATE);
	    			SharedPreferences.Editor editor=share.edit();
	    			// Index 0 is always present here: this branch is reached only after
	    			// list.get(7) succeeded, so the list holds at least eight entries. Entry 0 is
	    			// stored under key status1 in the private preferences file yemian, and commit
	    			// writes it synchronously.
	    			editor.putString("status1",list.get(0));
	    			editor.commit();	
					}
	    			// Runs on both branches. On the failure path the flags can still change if the
	    			// split produced three to seven parts before the lookup of entry 7 threw.
	    			init_allvalue();
	    		}
	    	};
	    }
    	/**
    	 * Reads entries 0 and 2 only when the list has at least three entries. Example: "1,x,0"
    	 * gives top 1 and button 0. With "abc,x,0" the first parse throws, so both flags stay
    	 * unchanged. With "2,x,y" top becomes 2 and button keeps its old value.
    	 */
    	public void init_allvalue() {
    		if(list.size()>2){
    			try{
    			top_showturnoff=Integer.parseInt(list.get(0));
    			button_showturnoff=Integer.parseInt(list.get(2));
    			}catch(NumberFormatException e){
    				e.printStackTrace();
    			}
    		}
    	}
		// Splits sourceStr by regex and appends every part to list; sourceStrArray is not used
		public void StringSplit(String sourceStr, String[] sourceStrArray, String regex) {
			// String.split drops trailing empty parts, so "a,b,," yields two entries, while empty
			// parts in the middle are kept. A null sourceStr throws NullPointerException, which
			// ThreadStart's catch turns into what -1.
			String[] ss = sourceStr.split(regex);
			for (int i = 0; i < ss.length; i++) {  
				list.add(ss[i]);
	  		    // Each part is also printed to standard output.
	  		    System.out.println(ss[i]);  
			} 
		}
	 /**
	  * The network fetch runs off the main thread, and its only report back is the single message
	  * to handlerone.
	  */
	 private void ThreadStart() {
	        new Thread() {
	            @Override
	            public void run() {
	                // Built before the try so that every outcome, including any exception, ends
	                // with exactly one message being sent.
	                Message msg = new Message();
	                try {
	                	// Passes the fixed config page address and a pattern whose group lies
	                	// between two marker strings; the returned text is what gets split. A null
	                	// result makes the split throw.
	                	configstr = LLDMethod.getBlogNetData("http://www.storyapp.example/csdnurlfour.html","听书1软件开始(.*?)听书1软件结束");
	            		StringSplit(configstr, parameter, ",");
	            		// Split never yields null elements, so this check passes whenever index 7
	            		// exists. With fewer than eight parts, get throws
	            		// IndexOutOfBoundsException and the catch sends -1. Example:
	            		// "1,a,0,b,c,d,e,host/p" sets httpurl to "host/p".
	            		if(list.get(7)!=null){
	            		httpurl=list.get(7);
	            		}
	            		if(httpurl==null)
	                		 msg.what=-1;
	                	 else
	                	msg.what = 0;
	                } catch (Exception e) {
	                    e.printStackTrace();
	                    msg.what = -1;
	                }
	                // Sent from the worker thread; the Handler runs handleMessage later on the
	                // main thread, after onCreateView has returned.
	                handlerone.sendMessage(msg);
	            }
	        }.start();
	    }	    
	/**
	 * Chrome client that turns JavaScript alerts into toasts, moves fullscreen video into
	 * videoview and trims pages of the configured hosts.
	 */
	public class xWebChromeClient extends WebChromeClient {
		/**
		 * Decoded on first request and then reused for every later video element.
		 */
		private Bitmap xdefaultvideo;
		private View xprogressvideo;

		@Override
		public boolean onJsAlert(WebView view, String url, String message,
				final JsResult result) {
			// Shows the alert text as a long toast instead of a dialog. Confirming is needed, or
			// the page's alert call would stay pending, and returning true stops WebView from
			// showing its own dialog.
			Toast.makeText(mActivity, message,
					Toast.LENGTH_LONG).show();
			result.confirm();
			return true;
		}

		@Override
		public void onShowCustomView(View view, CustomViewCallback callback) {
			// Landscape is requested before the view is added; onHideCustomView switches back to
			// portrait.
			mActivity
					.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			videowebview.setVisibility(View.GONE);
			// A second fullscreen request while one is already active is declined at once through
			// its own callback, and the current fullscreen view stays in place.
			if (xCustomView != null) {
				callback.onCustomViewHidden();
				return;
			}
			videoview.addView(view);
			xCustomView = view;
			xCustomViewCallback = callback;
			videoview.setVisibility(View.VISIBLE);
		}

		@Override
		public void onHideCustomView() {
			// Returns at once when nothing is fullscreen, so hideCustomView and onKeyDown may call
			// this without checking first.
			if (xCustomView == null)
				return;
			mActivity
					.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			// The steps undo onShowCustomView in order: hide and detach the view, clear
			// xCustomView, hide the container, tell the page through the saved callback, then show
			// the web view again.
			xCustomView.setVisibility(View.GONE);
			videoview.removeView(xCustomView);
			xCustomView = null;
			videoview.setVisibility(View.GONE);
			xCustomViewCallback.onCustomViewHidden();
			videowebview.setVisibility(View.VISIBLE);
		}

		@Override
		public Bitmap getDefaultVideoPoster() {
			if (xdefaultvideo == null) {
				xdefaultvideo = BitmapFactory.decodeResource(getResources(),
						R.drawable.videoicon);
			}
			return xdefaultvideo;
		}

		@Override
		public View getVideoLoadingProgressView() {
			return xprogressvideo;
		}

		@Override
		public void onReceivedTitle(WebView view, String title) {
		}

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			super.onProgressChanged(view, newProgress);
			// Matches when no host was configured, since the fallback page belongs to this host,
			// or when the configured host contains it. The script hides app-download bars, modals,
			// logos and comment blocks by class name and index, skipping any that are absent, and
			// hides play-list entries that carry an unpaid marker.
			if((httpurl==null&&"http://m.qingting.fm".contains("m.qingting.fm"))||(httpurl!=null&&httpurl.contains("m.qingting.fm"))){
				String javascript = "javascript:function hideOther() {"+"if(document.getElementsByClassName('topb').length>0){var topb=document.getElementsByClassName('topb');if(topb[0].getElementsByClassName('btn').length>0){var btn=topb[0].getElementsByClassName('btn');if(btn[0])btn[0].style.display='none';}}"//上方下载和打开app
						+"if(document.getElementsByClassName('app-ad-bar')[0])document.getElementsByClassName('app-ad-bar')[0].style.display='none';"
						+"if(document.getElementsByClassName('copyright')[0])document.getElementsByClassName('copyright')[0].style.display='none';"
						+"if(document.getElementsByClassName('home-modal')[0])document.getElementsByClassName('home-modal')[0].style.display='none';"
						+"if(document.getElementsByClassName('mask cover-up')[0])document.getElementsByClassName('mask cover-up')[0].style.display='none';"
						+"if(document.getElementsByClassName('float-bot-btn')[0])document.getElementsByClassName('float-bot-btn')[0].style.display='none';"
						+"if(document.getElementsByClassName('logo')[0])document.getElementsByClassName('logo')[0].style.display='none';"
						+"if(document.getElementsByClassName('copyright')[0])document.getElementsByClassName('copyright')[0].style.display='none';"
						+"if(document.getElementsByClassName('modal-wrapper')[0])document.getElementsByClassName('modal-wrapper')[0].style.display='none';"
						+"if(document.getElementsByClassName('topbar undefined')[0])document.getElementsByClassName('topbar undefined')[0].style.display='none';"
						+"if(document.getElementsByClassName('m-com-pod-info-basic-info-right')[0])document.getElementsByClassName('m-com-pod-info-basic-info-right')[0].style.display='none';"
						+"if(document.getElementsByClassName('m-com-open-app')[0])document.getElementsByClassName('m-com-open-app')[0].style.display='none';"
						+"if(document.getElementsByClassName('float-btn')[0])document.getElementsByClassName('float-btn')[0].style.display='none';"
						+"if(document.getElementsByClassName('logo')[1])document.getElementsByClassName('logo')[1].style.display='none';"
						+"if(document.getElementsByClassName('float-btn')[0])document.getElementsByClassName('float-btn')[0].style.display='none';"
						+"if(document.getElementsByClassName('download-btn')[0])document.getElementsByClassName('download-btn')[0].style.display='none';"
						+"if(document.getElementsByClassName('block')[0])document.getElementsByClassName('block')[0].style.display='none';"
						+"if(document.getElementsByClassName('open-app')[0])document.getElementsByClassName('open-app')[0].style.display='none';" //首页打开app
						+"if(document.getElementsByClassName('find-more')[0])document.getElementsByClassName('find-more')[0].style.display='none';"
						+"if(document.getElementsByClassName('hot-comments')[0])document.getElementsByClassName('hot-comments')[0].style.display='none';"
						+"if(document.getElementsByClassName('btn-container')[1])document.getElementsByClassName('btn-container')[1].style.display='none';" //底部视频下载
						+"if(document.getElementsByClassName('btn-container')[1])document.getElementsByClassName('btn-container')[1].style.display='none';" //底部视频下载
						+"if(document.getElementsByClassName('hot-comments')[0])document.getElementsByClassName('hot-comments')[0].style.display='none';" //底部没用的评论
						+"if(document.getElementsByClassName('topbar no-fix')[0])document.getElementsByClassName('topbar no-fix')[0].style.display='none';" //播放上方底部有下载logo
						+"if(document.getElementsByClassName('find-more')[0])document.getElementsByClassName('find-more')[0].style.display='none';" 
						+"if(document.getElementsByClassName('copyright')[0])document.getElementsByClassName('copyright')[0].style.display='none';"
						+"if(document.getElementsByClassName('btn-pannel')[0])document.getElementsByClassName('btn-pannel')[0].style.display='none';"
						+"if(document.getElementsByClassName('download-all')[0])document.getElementsByClassName('download-all')[0].style.display='none';"
						+"if(document.getElementsByClassName('program-list-btn')[0])document.getElementsByClassName('program-list-btn')[0].style.display='none';"
						+"if(document.getElementsByClassName('download-btn')[1])document.getElementsByClassName('download-btn')[1].style.display='none';"
						+"if(document.getElementsByClassName('download-btn')[2])document.getElementsByClassName('download-btn')[2].style.display='none';"
						+"if(document.getElementsByClassName('download-btn')[3])document.getElementsByClassName('download-btn')[3].style.display='none';"
						+"if(document.getElementsByClassName('ting-comments-root')[0])document.getElementsByClassName('ting-comments-root')[0].style.display='none';"
						+"if(document.getElementsByClassName('find-more')[0])document.getElementsByClassName('find-more')[0].style.display='none';"
						+"if(document.getElementsByClassName('btn download')[0])document.getElementsByClassName('btn download')[0].style.display='none';"
						+"if(document.getElementsByClassName('sub-radio-down-btn')[0])document.getElementsByClassName('sub-radio-down-btn')[0].style.display='none';" //首页打开app
						+"if(document.getElementsByClassName('other')[0])document.getElementsByClassName('other')[0].style.display='none';" 
						+"if(document.getElementsByClassName('full-btn')[0])document.getElementsByClassName('full-btn')[0].style.display='none';" 
						+"if(document.getElementsByClassName('more-btn')[0])document.getElementsByClassName('more-btn')[0].style.display='none';" 
						+"if(document.getElementsByClassName('more-btn')[1])document.getElementsByClassName('more-btn')[1].style.display='none';" //观看即享app专属优惠
						+"if(document.getElementsByClassName('batch-download')[0])document.getElementsByClassName('batch-download')[0].style.display='none';" //批量下载
						+"if(document.getElementsByClassName('download-icon').length>0){var box=document.getElementsByClassName('download-icon');for(var i = 0;i<(box.length);i++){if(box[i])box[i].style.display='none';}}" //首页下载
						+"if(document.getElementsByClassName('list').length>0){var list=document.getElementsByClassName('list');if(list[0].getElementsByClassName('item').length>0){var item=list[0].getElementsByClassName('item');for(var i = 0;i<(item.length);i++){if(item[i].getElementsByClassName('btn').length>0){var btn=item[i].getElementsByClassName('btn');if(btn[0])btn[0].style.display='none';}}}}"//购买
						+"if(document.getElementsByClassName('vchannel-play-list').length>0){var list=document.getElementsByClassName('vchannel-play-list');for(var i = 0;i<(list.length);i++){if(list[i].getElementsByClassName('unpaid').length>0){var btn=list[i].getElementsByClassName('unpaid');if(btn[0])list[i].style.display='none';}}}"//首页锁了不显示
						+"if(document.getElementsByClassName('m-channel-like').length>0){var box=document.getElementsByClassName('m-channel-like');for(var i = 0;i<(box.length);i++){if(box[i])box[i].style.display='none';}}"//关注app
						+"if(document.getElementsByClassName('download-modal-wrapper').length>0){var box=document.getElementsByClassName('download-modal-wrapper');for(var i = 0;i<(box.length);i++){if(box[0])box[0].style.display='none';}}"//下载app
						+"if(document.getElementsByClassName('m-page-channel-list-like').length>0){var box=document.getElementsByClassName('m-page-channel-list-like');for(var i = 0;i<(box.length);i++){if(box[0])box[0].style.display='none';}}"//关注
						+"if(document.getElementsByClassName('follow').length>0){var box=document.getElementsByClassName('follow');for(var i = 0;i<(box.length);i++){if(box[i])box[i].style.display='none';}}"//关注
						+"if(document.getElementsByClassName('app-tag').length>0){var box=document.getElementsByClassName('app-tag');for(var i = 0;i<(box.length);i++){if(box[0])box[0].style.display='none';}}"//下载app
						+"if(document.getElementsByClassName('open-app').length>0){var box=document.getElementsByClassName('open-app');for(var i = 0;i<(box.length);i++){if(box[0])box[0].style.display='none';}}"//打开app 2
						+"if(document.getElementsByClassName('download-little').length>0){var box=document.getElementsByClassName('download-little');for(var i = 0;i<(box.length);i++){if(box[0])box[0].style.display='none';}}"//下载app 2
						+"if(document.getElementsByClassName('care-btn').length>0){var box=document.getElementsByClassName('care-btn');for(var i = 0;i<(box.length);i++){if(box[0])box[0].style.display='none';}}"//关注app 2
						+"if(document.getElementsByClassName('open-app-btn').length>0){var box=document.getElementsByClassName('open-app-btn');for(var i = 0;i<(box.length);i++){if(box[0])box[0].style.display='none';}}"//打开app 
						+"if(document.getElementsByClassName('catitem').length>0){var obox=document.getElementsByClassName('catitem');for(var i = 0;i<(obox.length);i++){if(obox[i].getElementsByClassName('name').length>0){var lis=obox[i].getElementsByClassName('name');var str = lis[0].innerHTML;if(str.indexOf('直播')==0){if(obox[i])obox[i].style.display='none';}}}}"
						+"if(document.getElementsByClassName('m-all-radio-filter-inner').length>0){var inner=document.getElementsByClassName('m-all-radio-filter-inner');if(inner[0].getElementsByClassName('topb').length>0){var topb=inner[0].getElementsByClassName('topb');if(topb[0].getElementsByClassName('btn').length>0){var btn=topb[0].getElementsByClassName('btn');if(btn[0])btn[0].style.display='none';}}}"//去掉顶部下载
						+"if(document.getElementsByClassName('download-little').length>0){var box=document.getElementsByClassName('download-little');for(var i = 0;i<(box.length);i++){if(box[i])box[i].style.display='none';}}"
						+"if(document.getElementsByClassName('care-btn').length>0){var box=document.getElementsByClassName('care-btn');for(var i = 0;i<(box.length);i++){if(box[i])box[i].style.display='none';}}"
						+"}";
				// The first javascript: URL only declares hideOther in the page; the second starts
				// the interval, so elements the page's own scripts add later are hidden as well.
				view.loadUrl(javascript);
				view.loadUrl("javascript:setInterval(hideOther,100);");
			}
			// With httpurl null, the left test checks the fixed fallback address, which does not
			// contain this host, so this block and each one after it run only when httpurl
			// contains the host.
			if((httpurl==null&&"http://m.qingting.fm".contains("m.renbenzhihui.com"))||(httpurl!=null&&httpurl.contains("m.renbenzhihui.com"))){
				// Hides elements by class name and index; its final loop removes 'app-bar' nodes
				// from the document instead of hiding them.
				String javascript = "javascript:function hideOther() {"
+"if(document.getElementsByClassName('img-pr')[0])document.getElementsByClassName('img-pr')[0].style.display='none';"
+"if(document.getElementsByClassName('logo')[0])document.getElementsByClassName('logo')[0].style.display='none';"
+"if(document.getElementsByClassName('foot')[0])document.getElementsByClassName('foot')[0].style.display='none';"
+"if(document.getElementsByClassName('rss-btn down-load')[0])document.getElementsByClassName('rss-btn down-load')[0].style.display='none';"
+"if(document.getElementsByClassName('title_right')[0])document.getElementsByClassName('title_right')[0].style.display='none';"
+"if(document.getElementsByClassName('down-load')[2])document.getElementsByClassName('down-load')[2].style.display='none';"
+"if(document.getElementsByClassName('down-load')[3])document.getElementsByClassName('down-load')[3].style.display='none';"
+"if(document.getElementsByClassName('subjectRight')[0])document.getElementsByClassName('subjectRight')[0].style.display='none';"
+"if(document.getElementsByClassName('subject-item')[0])document.getElementsByClassName('subject-item')[0].style.display='none';"
+"if(document.getElementsByClassName('downloadLayer hide').length>0){var box=document.getElementsByClassName('downloadLayer hide');for(var i = 0;i<(box.length);i++){if(box[0])box[0].style.display='none';}}"
				+"if(document.getElementsByClassName('app-bar').length>0){var box=document.getElementsByClassName('app-bar');for(var i = 0;i<(box.length);i++){if(box[i])box[i].remove();}}"
+"}";
				view.loadUrl(javascript);
				view.loadUrl("javascript:setInterval(hideOther,100);");
			}
			// Also hides the second and third li elements by tag index, so what disappears depends
			// on the order of elements in the page.
			if((httpurl==null&&"http://m.qingting.fm".contains("m.kaolafm.com"))||(httpurl!=null&&httpurl.contains("m.kaolafm.com"))){
				String javascript = "javascript:function hideOther() {"
+"if(document.getElementsByClassName('logo-i')[0])document.getElementsByClassName('logo-i')[0].style.display='none';"
+"if(document.getElementsByClassName('login left')[0])document.getElementsByClassName('login left')[0].style.display='none';"
+"if(document.getElementsByClassName('banner')[0])document.getElementsByClassName('banner')[0].style.display='none';"
+"if(document.getElementsByClassName('footer')[0])document.getElementsByClassName('footer')[0].style.display='none';"
+"if(document.getElementsByClassName('classify')[2])document.getElementsByClassName('classify')[2].style.display='none';"
+"if(document.getElementsByClassName('classify')[3])document.getElementsByClassName('classify')[3].style.display='none';"
+"if(document.getElementsByClassName('classify')[5])document.getElementsByClassName('classify')[5].style.display='none';"
+"if(document.getElementsByClassName('classify')[6])document.getElementsByClassName('classify')[6].style.display='none';"
+"if(document.getElementsByTagName('li')[1])document.getElementsByTagName('li')[1].style.display='none';"
+"if(document.getElementsByTagName('li')[2])document.getElementsByTagName('li')[2].style.display='none';"
+"if(document.getElementsByClassName('top')[0])document.getElementsByClassName('top')[0].style.display='none';"
+"if(document.getElementsByClassName('footer')[0])document.getElementsByClassName('footer')[0].style.display='none';"
+"if(document.getElementsByClassName('login left')[0])document.getElementsByClassName('login left')[0].style.display='none';"
+"if(document.getElementsByClassName('left')[1])document.getElementsByClassName('left')[1].style.display='none';"
+"if(document.getElementsByClassName('login left')[0])document.getElementsByClassName('login left')[0].style.display='none';"
+"if(document.getElementsByClassName('footer')[0])document.getElementsByClassName('footer')[0].style.display='none';"
+"if(document.getElementsByClassName('div-recommend')[0])document.getElementsByClassName('div-recommend')[0].style.display='none';"
+"if(document.getElementsByClassName('div-share')[0])document.getElementsByClassName('div-share')[0].style.display='none';"
+"if(document.getElementsByClassName('div-comment')[0])document.getElementsByClassName('div-comment')[0].style.display='none';"
+"if(document.getElementsByClassName('item need-touch')[0])document.getElementsByClassName('item need-touch')[0].style.display='none';"
+"if(document.getElementsByClassName('item need-touch')[1])document.getElementsByClassName('item need-touch')[1].style.display='none';"
+"if(document.getElementsByClassName('item need-touch')[2])document.getElementsByClassName('item need-touch')[2].style.display='none';"
+"if(document.getElementsByClassName('item need-touch')[3])document.getElementsByClassName('item need-touch')[3].style.display='none';}";
				view.loadUrl(javascript);
				view.loadUrl("javascript:setInterval(hideOther,100);");
			}
			// Besides single elements, it hides whole 'ft' blocks that contain a button and whole
			// 'list__i' entries that contain a lock icon.
			if((httpurl==null&&"http://m.qingting.fm".contains("fm.qq.com"))||(httpurl!=null&&httpurl.contains("fm.qq.com"))){
				String javascript = "javascript:function hideOther() {"
			+"if(document.getElementsByClassName('page-footer')[0])document.getElementsByClassName('page-footer')[0].style.display='none';"
			+"if(document.getElementsByClassName('logo')[0])document.getElementsByClassName('logo')[0].style.display='none';"
			+"if(document.getElementsByClassName('app-bar guide')[0])document.getElementsByClassName('app-bar guide')[0].style.display='none';"
			+"if(document.getElementsByClassName('pop show')[0])document.getElementsByClassName('pop show')[0].style.display='none';"
			+"if(document.getElementsByClassName('app-bar top')[0])document.getElementsByClassName('app-bar top')[0].style.display='none';"
			+"if(document.getElementsByClassName('ft-btn fix show')[0])document.getElementsByClassName('ft-btn fix show')[0].style.display='none';"
			+"if(document.getElementsByClassName('icon icon--collect')[0])document.getElementsByClassName('icon icon--collect')[0].style.display='none';"
			+"if(document.getElementsByClassName('icon icon--download')[0])document.getElementsByClassName('icon icon--download')[0].style.display='none';"
			+"if(document.getElementsByClassName('block block--cmt')[0])document.getElementsByClassName('block block--cmt')[0].style.display='none';"
			+"if(document.getElementsByClassName('btn btn--sec')[2])document.getElementsByClassName('btn btn--sec')[2].style.display='none';"
			+"if(document.getElementsByClassName('btn btn--sec')[3])document.getElementsByClassName('btn btn--sec')[3].style.display='none';"
			+"if(document.getElementsByClassName('quality quality--group')[0])document.getElementsByClassName('quality quality--group')[0].style.display='none';"
			+"if(document.getElementsByClassName('btn btn--sec')[1])document.getElementsByClassName('btn btn--sec')[1].style.display='none';"
			+"if(document.getElementsByClassName('quality quality--selector')[0])document.getElementsByClassName('quality quality--selector')[0].style.display='none';"
			+"if(document.getElementsByClassName('app-bar bottom show')[0])document.getElementsByClassName('app-bar bottom show')[0].style.display='none';" //下载app
			+"if(document.getElementsByClassName('paid-bar__inner')[0])document.getElementsByClassName('paid-bar__inner')[0].style.display='none';"//购买
			+"if(document.getElementsByClassName('ft')[0])document.getElementsByClassName('ft')[0].style.display='none';"
			+"if(document.getElementsByClassName('ft-btn fix show')[0])document.getElementsByClassName('ft-btn fix show')[0].style.display='none';"
			+"if(document.getElementsByClassName('block block--show')[0])document.getElementsByClassName('block block--show')[0].style.display='none';"
			+"if(document.getElementsByClassName('pop show').length>0){var box=document.getElementsByClassName('pop show');for(var i = 0;i<(box.length);i++){if(box[0])box[0].style.display='none';}}"//音频播放专辑推荐(独播)
			+"if(document.getElementsByClassName('icon icon--download').length>0){var box=document.getElementsByClassName('icon icon--download');for(var i = 0;i<(box.length);i++){if(box[i])box[i].style.display='none';}}"
			+"if(document.getElementsByClassName('ft').length>0){var ft=document.getElementsByClassName('ft');for(var i = 0;i<(ft.length);i++){if(ft[i].getElementsByClassName('btn').length>0){var btn=ft[i].getElementsByClassName('btn');if(btn[0])ft[i].style.display='none';}}}"//下方下载
			+"if(document.getElementsByClassName('list__i').length>0){var box=document.getElementsByClassName('list__i');for(var i = 0;i<(box.length);i++){if(box[i].getElementsByClassName('icon icon--lock').length>0){var right=box[i].getElementsByClassName('icon icon--lock');if(right[0])box[i].style.display='none';}}}"//下方锁购买
			+"}";
				view.loadUrl(javascript);
				view.loadUrl("javascript:setInterval(hideOther,100);");
			}

			// Also hides 'item' entries in the 'channel_panel isAll' panel whose h5 heading starts
			// with a given text, and it hides 'app_btn' elements only when a 'list' element
			// exists.
			if((httpurl==null&&"http://m.qingting.fm".contains("m.lizhi.fm"))||(httpurl!=null&&httpurl.contains("m.lizhi.fm"))){
				String javascript = "javascript:function hideOther() {"
				+"if(document.getElementsByClassName('timer_modal_root')[0])document.getElementsByClassName('timer_modal_root')[0].style.display='none';"
				+"if(document.getElementsByClassName('tip_container animated error')[0])document.getElementsByClassName('tip_container animated error')[0].style.display='none';"
				+"if(document.getElementsByClassName('cmd_hoc')[0])document.getElementsByClassName('cmd_hoc')[0].style.display='none';"
				+"if(document.getElementsByClassName('down_button_red_fill cmd_hoc')[0])document.getElementsByClassName('down_button_red_fill cmd_hoc')[0].style.display='none';"
				+"if(document.getElementsByClassName('about_us_root')[0])document.getElementsByClassName('about_us_root')[0].style.display='none';"
				+"if(document.getElementsByClassName('down_button down_button_red_fill cmd_hoc')[0])document.getElementsByClassName('down_button down_button_red_fill cmd_hoc')[0].style.display='none';"
				+"if(document.getElementsByClassName('down_button down_button_red_fill cmd_hoc')[1])document.getElementsByClassName('down_button down_button_red_fill cmd_hoc')[1].style.display='none';"
				+"if(document.getElementsByClassName('banner_com')[0])document.getElementsByClassName('banner_com')[0].style.display='none';"
				+"if(document.getElementsByClassName('ani_nav')[0])document.getElementsByClassName('ani_nav')[0].style.display='none';"
				+"if(document.getElementsByClassName('opt_component_root')[0])document.getElementsByClassName('opt_component_root')[0].style.display='none';"
				+"if(document.getElementsByClassName('down_modal_root')[0])document.getElementsByClassName('down_modal_root')[0].style.display='none';"
				+"if(document.getElementsByClassName('watch cmd_hoc')[0])document.getElementsByClassName('watch cmd_hoc')[0].style.display='none';"
				+"if(document.getElementsByClassName('player_root_similar')[0])document.getElementsByClassName('player_root_similar')[0].style.display='none';"
				+"if(document.getElementsByClassName('down_button_red_fill')[1])document.getElementsByClassName('down_button_red_fill')[1].style.display='none';"
				+"if(document.getElementsByClassName('player_root_comment')[0])document.getElementsByClassName('player_root_comment')[0].style.display='none';"
				+"if(document.getElementsByClassName('btn')[0])document.getElementsByClassName('btn')[0].style.display='none';"
				+"if(document.getElementsByClassName('down_button_red_fill')[0])document.getElementsByClassName('down_button_red_fill')[0].style.display='none';"
				+"if(document.getElementsByClassName('pre lzIcon-action-prev_song')[0])document.getElementsByClassName('pre lzIcon-action-prev_song')[0].style.display='none';"
				+"if(document.getElementsByClassName('pre lzIcon-action-next_song')[0])document.getElementsByClassName('pre lzIcon-action-next_song')[0].style.display='none';"
				+"if(document.getElementsByClassName('list')[0]){var box=document.getElementsByClassName('app_btn');"//音频播放界面关注&下载应用
				+"for(var i = 0;i<(box.length);i++){if(box[i])box[i].style.display='none';}}"
				+"if(document.getElementsByClassName('player_hot_rank ')[0])document.getElementsByClassName('player_hot_rank ')[0].style.display='none';"
				+"if(document.getElementsByClassName('item').length>0){var box=document.getElementsByClassName('item');for(var i = 0;i<(box.length);i++){if(box[i].getElementsByClassName('down').length>0){var down=box[i].getElementsByClassName('down');if(down[0])down[0].style.display='none';}}}"//下载
				+"if(document.getElementsByClassName('channel_panel isAll').length>0){var obox=document.getElementsByClassName('channel_panel isAll');if(obox[0].getElementsByClassName('item').length>0){var lis=obox[0].getElementsByClassName('item');for(var i = 0;i<(lis.length);i++){if(lis[i].getElementsByTagName('h5').length>0){var img=lis[i].getElementsByTagName('h5');if(img[0].innerHTML.indexOf('星座|运程')==0){if(lis[i])lis[i].style.display='none';}}}}}"
						+"}";
					view.loadUrl(javascript);
					view.loadUrl("javascript:setInterval(hideOther,100);");
			}

			// Here some badges are not hidden but have their text replaced, and album items
			// carrying vip or paid icons are hidden. The class names carry generated suffixes, so
			// the script matches only page builds that use exactly these names.
			if((httpurl==null&&"http://m.qingting.fm".contains("ximalaya.com"))||(httpurl!=null&&httpurl.contains("ximalaya.com"))){
				String javascript = "javascript:function hideOther() {"
				+"if(document.getElementsByClassName('style_logo1__SdbIF')[0])document.getElementsByClassName('style_logo1__SdbIF')[0].style.display='none';"
				+"if(document.getElementsByClassName('style_logo1__SdbIF')[1])document.getElementsByClassName('style_logo1__SdbIF')[1].style.display='none';"
				+"if(document.getElementsByClassName('style_logo2__8gTyL')[0])document.getElementsByClassName('style_logo2__8gTyL')[0].style.display='none';"
				+"if(document.getElementsByClassName('style_logo2__8gTyL')[1])document.getElementsByClassName('style_logo2__8gTyL')[1].style.display='none';"
				+"if(document.getElementsByClassName('style_copyright__R4V79')[0])document.getElementsByClassName('style_copyright__R4V79')[0].style.display='none';"
				+"if(document.getElementsByClassName('styleCompact_brand__3Z9KE')[0])document.getElementsByClassName('styleCompact_brand__3Z9KE')[0].style.display='none';"//播放推荐
				+"if(document.getElementsByClassName('styleCompact_info__223l5')[0])document.getElementsByClassName('styleCompact_info__223l5')[0].style.display='none';"//播放推荐
				+"if(document.getElementsByClassName('style_origin__gHCtM')[0])document.getElementsByClassName('style_origin__gHCtM')[0].style.display='none';"//搜索推荐跳转播放页面
				+"if(document.getElementsByClassName('style_vipIcon__8qMiT').length>0){var box=document.getElementsByClassName('style_vipIcon__8qMiT');for(var i = 0;i<(box.length);i++){box[i].innerHTML = '连接';}}"
				+"if(document.getElementsByClassName('style_paidIcon__bM_ED').length>0){var box=document.getElementsByClassName('style_paidIcon__bM_ED');for(var i = 0;i<(box.length);i++){box[i].innerHTML = '连接';}}"
				+"if(document.getElementsByClassName('styleCompact_icon__8qOOq styleCompact_vipIcon__1TNEl')[0])document.getElementsByClassName('styleCompact_icon__8qOOq styleCompact_vipIcon__1TNEl')[0].style.display='none';"
				+"if(document.getElementsByClassName('intro_separate__2PHlS')[0])document.getElementsByClassName('intro_separate__2PHlS')[0].style.display='none';"
				+"if(document.getElementsByClassName('style_buyInfo__1s8AJ')[0])document.getElementsByClassName('style_buyInfo__1s8AJ')[0].style.display='none';"//去掉推荐里vip购买&会员designVip
				+"if(document.getElementsByClassName('style_pay__3f3JQ')[0])document.getElementsByClassName('style_pay__3f3JQ')[0].style.display='none';"
				+"if(document.getElementsByClassName('style_content__2rDab')[0])document.getElementsByClassName('style_content__2rDab')[0].innerHTML = '更多章节更新中...敬请期待！';"
				+"if(document.getElementsByClassName('style_btns__qmnqb')[0])document.getElementsByClassName('style_btns__qmnqb')[0].style.display='none';"
				+"if(document.getElementsByClassName('style_shiting__3uzEB')[0])document.getElementsByClassName('style_shiting__3uzEB')[0].style.display='none';"
				+"if(document.getElementsByClassName('style_albumListItem__odGjl').length>0){var albumListItem=document.getElementsByClassName('style_albumListItem__odGjl');for(var i = 0;i<(albumListItem.length);i++){if(albumListItem[i].getElementsByClassName('style_vipIcon__8qMiT').length>0){var vipIcon=albumListItem[i].getElementsByClassName('style_vipIcon__8qMiT');if(vipIcon[0])albumListItem[i].style.display='none';}if(albumListItem[i].getElementsByClassName('style_paidIcon__bM_ED').length>0){var vipIcon=albumListItem[i].getElementsByClassName('style_paidIcon__bM_ED');if(vipIcon[0])albumListItem[i].style.display='none';}}}"//搜索页面去掉vip购买专辑
						+"}";
					view.loadUrl(javascript);
					view.loadUrl("javascript:setInterval(hideOther,100);");
			}

			// Besides hiding elements, this script rewrites the navigation title through replace
			// and hides blocks, tabs and menu items whose text starts with or contains given
			// words. In 'lr-block book-block extra-info' only the items from index 2 onward are
			// hidden.
			if((httpurl==null&&"http://m.qingting.fm".contains("m.lrts.me"))||(httpurl!=null&&httpurl.contains("m.lrts.me"))){
				String javascript = "javascript:function hideOther() {"
				+"if(document.getElementsByClassName('van-nav-bar__right')[0])document.getElementsByClassName('van-nav-bar__right')[0].style.display='none';"  //登陆后出现的logo导航
				+"if(document.getElementsByClassName('lr-download hide')[0])document.getElementsByClassName('lr-download hide')[0].style.display='none';"
				+"if(document.getElementsByClassName('lr-footer')[0])document.getElementsByClassName('lr-footer')[0].style.display='none';"
				+"if(document.getElementsByClassName('login-info')[0])document.getElementsByClassName('login-info')[0].style.display='none';"
				+"if(document.getElementsByClassName('tabs')[0])document.getElementsByClassName('tabs')[0].style.display='none';"//点击搜索tabs
				+"if(document.getElementsByClassName('cell van-cell van-cell--center van-cell--clickable van-hairline van-hairline--none').length>0){var box=document.getElementsByClassName('cell van-cell van-cell--center van-cell--clickable van-hairline van-hairline--none');for(var i = 0;i<(box.length);i++){if(box[i])box[i].style.display='none';}}"
				+"if(document.getElementsByClassName('book-detail-info van-hairline--top')[0])document.getElementsByClassName('book-detail-info van-hairline--top')[0].style.display='none';"
				+"if(document.getElementsByClassName('user-list-item-btn user-list-item-btn-active').length>0){var box=document.getElementsByClassName('user-list-item-btn user-list-item-btn-active');for(var i = 0;i<(box.length);i++){if(box[i])box[i].style.display='none';}}"//搜索页面最底部下载
				+"if(document.getElementsByClassName('select-box')[0])document.getElementsByClassName('select-box')[0].style.display='none';"//播放弹出适配下载
				+"if(document.getElementsByClassName('label-detail-header')[0])document.getElementsByClassName('label-detail-header')[0].style.display='none';"
				+"if(document.getElementsByClassName('follow-btn')[0])document.getElementsByClassName('follow-btn')[0].style.display='none';"
				+"if(document.getElementsByClassName('van-popup van-popup--bottom')[0])document.getElementsByClassName('van-popup van-popup--bottom')[0].style.display='none';"//播放页面进来弹出app	
				+"if(document.getElementsByClassName('dialog van-dialog')[0])document.getElementsByClassName('dialog van-dialog')[0].style.display='none';"
				+"if(document.getElementsByClassName('van-modal')[0])document.getElementsByClassName('van-modal')[0].style.display='none';"
				+"if(document.getElementsByClassName('lr-dialog dialog van-dialog')[0])document.getElementsByClassName('lr-dialog dialog van-dialog')[0].style.display='none';"
				+"if(document.getElementsByClassName('van-ellipsis van-nav-bar__title').length>0){var obox=document.getElementsByClassName('van-ellipsis van-nav-bar__title');var str = obox[0].innerHTML;var str1 = str.replace('懒人听书','有声小说');obox[0].innerHTML=str1;}"
				+"if(document.getElementsByClassName('van-ellipsis').length>0){var lis=document.getElementsByClassName('van-ellipsis');for(var i = 0;i<(lis.length);i++){if(lis[i])if(lis[i].innerHTML.indexOf('懒人周刊')==0||lis[i].innerHTML.indexOf('付费精品')==0){lis[i].style.display='none';}}}"	//去掉首页付费精品
				+"if(document.getElementsByClassName('nav').length>0){var nav=document.getElementsByClassName('nav');if(nav[0].getElementsByClassName('item').length>0){var lis=nav[0].getElementsByClassName('item');for(var i = 0;i<(lis.length);i++){if(lis[i]){lis[i].style.display='none';}}}}"
				+"if(document.getElementsByClassName('lr-block search-page-block').length>0){var block=document.getElementsByClassName('lr-block search-page-block');for(var i = 0;i<(block.length);i++){if(block[i].getElementsByClassName('lr-block-title').length>0){var title=block[i].getElementsByClassName('lr-block-title');if(title[0].getElementsByClassName('lr-block-title-name').length>0){var name=title[0].getElementsByClassName('lr-block-title-name');if(name[0].innerHTML.indexOf('主播')==0){block[i].style.display='none';}}}}}"//点击搜索搜索主播去掉
				+"if(document.getElementsByClassName('lr-block book-block extra-info').length>0){var box=document.getElementsByClassName('lr-block book-block extra-info');for(var i = 2;i<(box.length);i++){if(box[i])box[i].style.display='none';}}"
				+"if(document.getElementsByClassName('lr-tag lr-item-name-tag lr-tag--border').length>0){var lis=document.getElementsByClassName('lr-tag lr-item-name-tag lr-tag--border');for(var i = 0;i<(lis.length);i++){if(lis[i]){lis[i].style.display='none';}}}"	//去掉首页独家
				+"if(document.getElementsByClassName('lr-tag cover-tag lr-tag--cover').length>0){var lis=document.getElementsByClassName('lr-tag cover-tag lr-tag--cover');for(var i = 0;i<(lis.length);i++){if(lis[i]){lis[i].style.display='none';}}}"	//去掉首页会员
				+"if(document.getElementsByClassName('lr-tag-box').length>0){var lis=document.getElementsByClassName('lr-tag-box');for(var i = 0;i<(lis.length);i++){if(lis[i]){lis[i].style.display='none';}}}"//去掉专辑首页独家
				+"if(document.getElementsByClassName('nav-list-item').length>0){var lis=document.getElementsByClassName('nav-list-item');for(var i = 0;i<(lis.length);i++){if(lis[i].getElementsByTagName('span').length>0){var span=lis[i].getElementsByTagName('span');if(span[0]){if(span[0].innerHTML.indexOf('会员')==0)if(lis[i]){lis[i].style.display='none';}}}}}"//去掉首页会员
				+"if(document.getElementsByClassName('book-menu-item').length>0){var books=document.getElementsByClassName('book-menu-item');for(var i = 0;i<(books.length);i++){if(books[i].getElementsByClassName('book-menu-item-pay').length>0){var bookmenu=books[i].getElementsByClassName('book-menu-item-pay');if(bookmenu[0])books[i].style.display='none';}}}"//去掉专辑的付费锁
				+"if(document.getElementsByClassName('lr-tabs lr-filter-panel-row').length>0){var blocks=document.getElementsByClassName('lr-tabs lr-filter-panel-row');for(var j = 0;j<(blocks.length);j++){if(blocks[j].getElementsByClassName('lr-tabs-item').length>0){var tabsitem=blocks[j].getElementsByClassName('lr-tabs-item');for(var i = 0;i<(tabsitem.length);i++){if(tabsitem[i]){if(tabsitem[i].innerHTML.indexOf('收费')>=0||tabsitem[i].innerHTML.indexOf('会员免费')>=0){tabsitem[i].style.display='none';}}}}}}"//去掉专辑分类包含收费
				+"if(document.getElementsByClassName('lr-block').length>0){var blocks=document.getElementsByClassName('lr-block');for(var i = 0;i<(blocks.length);i++){if(blocks[i].getElementsByClassName('lr-block-title').length>0){var titles=blocks[i].getElementsByClassName('lr-block-title');if(titles[0].getElementsByClassName('lr-block-title-name').length>0){var name=titles[0].getElementsByClassName('lr-block-title-name');if(name[0]){if(name[0].innerHTML.indexOf('付费精品')>=0)if(blocks[i]){blocks[i].style.display='none';}}}}}}"//屏蔽首页付费精品
				+"if(document.getElementsByClassName('lr-tabs filter-panel-row').length>0){var blocks=document.getElementsByClassName('lr-tabs filter-panel-row');for(var j = 0;j<(blocks.length);j++){if(blocks[j].getElementsByClassName('lr-tabs-item').length>0){var tabsitem=blocks[j].getElementsByClassName('lr-tabs-item');for(var i = 0;i<(tabsitem.length);i++){if(tabsitem[i]){if(tabsitem[i].innerHTML.indexOf('收费')>=0||tabsitem[i].innerHTML.indexOf('会员免费')>=0){tabsitem[i].style.display='none';}}}}}}"
				+"if(document.getElementsByClassName('nav-list-item').length>0){var content=document.getElementsByClassName('nav-list-item');if(content[0].getElementsByClassName('title')[0]){document.getElementsByClassName('title')[0].innerHTML = '推荐';}}"
				+"if(document.getElementsByClassName('lr-tabs-center van-tabs van-tabs--line').length>0){var content=document.getElementsByClassName('lr-tabs-center van-tabs van-tabs--line');if(content[0].getElementsByClassName('van-tabs__wrap van-tabs__wrap--content-top van-hairline--bottom')[0]){document.getElementsByClassName('van-tabs__wrap van-tabs__wrap--content-top van-hairline--bottom')[0].style.display='none';}}"
				+"if(document.getElementsByClassName('right').length>0){var box=document.getElementsByClassName('right');for(var i = 0;i<(box.length);i++){if(box[i])box[i].style.display='none';}}"//搜索页面最底部的下载app
				+"}";
				view.loadUrl(javascript);
				view.loadUrl("javascript:setInterval(hideOther,100);");
			}


			// Hides view-all links, hides list entries whose text mentions a given word, removes
			// several bars and replaces the text of one buy button.
			if((httpurl==null&&"http://m.qingting.fm".contains("audio.html5.qq.com"))||(httpurl!=null&&httpurl.contains("audio.html5.qq.com"))){
				String javascript = "javascript:function hideOther() {"
				+"if(document.getElementsByClassName('cb-view-all__a').length>0){var box=document.getElementsByClassName('cb-view-all__a');for(var i = 0;i<(box.length);i++){if(box[i])box[i].style.display='none';}}"//去掉专辑付费推荐
				+"if(document.getElementsByClassName('select-list cb-pd-r--lg').length>0){var blocks=document.getElementsByClassName('select-list cb-pd-r--lg');for(var j = 0;j<(blocks.length);j++){if(blocks[j].getElementsByTagName('li').length>0){var tabsitem=blocks[j].getElementsByTagName('li');for(var i = 0;i<(tabsitem.length);i++){if(tabsitem[i]){if(tabsitem[i].innerHTML.indexOf('付费')>=0){tabsitem[i].style.display='none';}}}}}}"//去掉总页数的付费
				+"if(document.getElementsByClassName('cb-btn  cb-btn--danger-reverse  cb-btn--sm  is-auto buyBtn')[0])document.getElementsByClassName('cb-btn  cb-btn--danger-reverse  cb-btn--sm  is-auto buyBtn')[0].innerHTML = '更新中';"
				+"if(document.getElementsByClassName('cb-card  is-white detailBox cb-mg-l--lg cb-mg-r--lg has-border-bottom')[0])document.getElementsByClassName('cb-card  is-white detailBox cb-mg-l--lg cb-mg-r--lg has-border-bottom')[0].style.display='none';"//子页面底部下载
				+"if(document.getElementsByClassName('cb-flexbox__item  is-flex-none modAlbumItemRight')[0])document.getElementsByClassName('cb-flexbox__item  is-flex-none modAlbumItemRight')[0].style.display='none';"//子页面底部去掉续付按钮
				+"if(document.getElementsByClassName('cb-flexbox  cb-flexbox--align-middle  modPushBar cb-pd-t--md cb-pd-b--md cb-pd-l--lg cb-pd-r--lg')[0])document.getElementsByClassName('cb-flexbox  cb-flexbox--align-middle  modPushBar cb-pd-t--md cb-pd-b--md cb-pd-l--lg cb-pd-r--lg')[0].style.display='none';"//底部所有下载
				+"if(document.getElementsByClassName('cb-tag  cb-tag--xs  cb-tag--danger  is-svg').length>0){var box=document.getElementsByClassName('cb-tag  cb-tag--xs  cb-tag--danger  is-svg');for(var i = 0;i<(box.length);i++){if(box[i])box[i].style.display='none';}}"	//去掉会员免费提示
				+"if(document.getElementsByClassName('shareJump')[0])document.getElementsByClassName('shareJump')[0].style.display='none';"//去掉音频播放页面独播
				+"}";
					view.loadUrl(javascript);
					view.loadUrl("javascript:setInterval(hideOther,100);");
			}

			// Hides program rows that carry unpaid icons, hides purchase elements and replaces two
			// bottom texts.
			if((httpurl==null&&"http://m.qingting.fm".contains("mini.qingting.fm"))||(httpurl!=null&&httpurl.contains("mini.qingting.fm"))){
				String javascript = "javascript:function hideOther() {"
				+"if(document.getElementsByClassName('purchase-item-row_eb6a541')[0])document.getElementsByClassName('purchase-item-row_eb6a541')[0].style.display='none';"
				+"if(document.getElementsByClassName('bottom_d14465d')[0])document.getElementsByClassName('bottom_d14465d')[0].style.display='none';"
				+"if(document.getElementsByClassName('source_1ef67b3')[0])document.getElementsByClassName('source_1ef67b3')[0].style.display='none';"
				+"if(document.getElementsByClassName('program-row_e326468 underline_ce1f5f6').length>0){var box=document.getElementsByClassName('program-row_e326468 underline_ce1f5f6');for(var i = 0;i<(box.length);i++){if(box[i].getElementsByClassName('icon program-unpaid right_a3824bb').length>0){var right=box[i].getElementsByClassName('icon program-unpaid right_a3824bb');if(right[0])box[i].style.display='none';}}}"
				+"if(document.getElementsByClassName('fav_2c66c4d')[0])document.getElementsByClassName('fav_2c66c4d')[0].style.display='none';"//底部收藏评论分享转发按钮不要
				+"if(document.getElementsByClassName('bottom_19f688d')[0])document.getElementsByClassName('bottom_19f688d')[0].innerHTML = '已经到底咯~';"
				+"if(document.getElementsByClassName('text_3a6f464')[0])document.getElementsByClassName('text_3a6f464')[0].innerHTML = '更多章节飞速更新中...敬请期待！';"
				+"if(document.getElementsByClassName('purchase-btn_4739b3a')[0])document.getElementsByClassName('purchase-btn_4739b3a')[0].style.display='none';"
				+"if(document.getElementsByClassName('row_b34c01e').length>0){var box=document.getElementsByClassName('row_b34c01e');for(var i = 0;i<(box.length);i++){if(box[i].getElementsByClassName('icon program-unpaid right_b482599').length>0){var right=box[i].getElementsByClassName('icon program-unpaid right_b482599');if(right[0])box[i].style.display='none';}}}"//播放页面带锁的全屏蔽掉
				+"if(document.getElementsByClassName('source_a2b829a')[0])document.getElementsByClassName('source_a2b829a')[0].style.display='none';"//播放去除适配下载
						+"}";
					view.loadUrl(javascript);
					view.loadUrl("javascript:setInterval(hideOther,100);");
			}
		}

	}

	/**
	 * View client that sends resource requests through ADFilterTool and limits which URLs the web
	 * view may navigate to.
	 */
	public class xWebViewClient extends WebViewClient {
		/**
		 * A single field shared by all requests; WebView may call shouldInterceptRequest on a
		 * thread other than the main thread.
		 */
		WebResourceResponse response;
		@Override
		public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
			// Matching works on the lower-cased URL, and that lower-cased copy is also what
			// reaches the superclass call.
			String s = url.toLowerCase();
			if (ADFilterTool.hasAdImage(mActivity, s)) {
				try{
					// A request matched as an ad image is answered with a local asset, named by
					// ADFilterTool.murl and declared as PNG.
					InputStream localCopy = mActivity.getAssets().open(ADFilterTool.murl);
					response = new WebResourceResponse("image/png", "UTF-8", localCopy);
				}catch (IOException e){
					// When the asset cannot be opened, response keeps its previous value, which is
					// null until the first success, and a null return lets WebView fetch the
					// original resource.
					e.printStackTrace();
				}
				return response;
			} else if (ADFilterTool.hasAd(mActivity, s)) {
				// A response with no MIME type, encoding or data takes the place of the blocked
				// resource, so it is not fetched from the network.
				return new WebResourceResponse(null, null, null);
			}
			return super.shouldInterceptRequest(view, s);
		}
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			if (url == null)
				return false;
			try {
				// URLs starting with any of the listed prefixes are refused outright.
				if (url.startsWith("cashier.iqiyi.com/cashier/cashier/cashier.html")) {
					return true;
				}
				if (url.startsWith("https://jcyjzx.com/wwxx/1207ywsb.html")) {
					return true;
				}
				if (url.startsWith("http://www.yygjuu.club/hmwwxx/")) {
					return true;
				}
				// Any scheme other than http and https, such as a custom app scheme, is refused,
				// so such links do nothing inside the page.
				if (!url.startsWith("https://") && !url.startsWith("http://")) {
					return true;
				}
				return false;
			} catch (Exception e) {
				// Any exception while checking also refuses the navigation.
				return true;
			}
		}
	}


	/**
	 * Lets the host leave fullscreen; it has no effect when nothing is fullscreen.
	 */
	public void hideCustomView() {
		xwebchromeclient.onHideCustomView();
	}
	public boolean inCustomView() {
		return (xCustomView != null);
	}
    /**
     * The host must forward key events here; the return value is true when the back key was
     * handled. Order matters: leaving fullscreen comes first, then page history, and only then the
     * two-press exit check.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
        	if(inCustomView()){
        		hideCustomView();
                return true;
        	}
			// Before going back, the web view is shown again, because onReceivedError may have
			// hidden it.
			if(videowebview.canGoBack()){
			if (videowebview.getVisibility() == View.GONE)
				videowebview.setVisibility(View.VISIBLE);
			videowebview.goBack();
            return true;
			}else{
             // With no history left, back goes to the exit check, and true is returned in both
             // cases so the host does not also handle the key.
             exit();
             return true;
			}
        }
        return false;
    }
    public void exit(){
   	 // Example: exitTime is 0 and a press at t=10000 gives a gap above 2000, so the toast shows
   	 // and exitTime becomes 10000. A press at 11500 gives 1500, so the activity finishes.
   	 if((System.currentTimeMillis()-exitTime) >2000){  
             Toast.makeText(mActivity, "再按一次退出程序", Toast.LENGTH_SHORT).show();                                
             exitTime = System.currentTimeMillis();   
       } else {
       	mActivity.finish();
           }    	
   }

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Uses getActivity() rather than the parameter; a host that is not an STabActivity makes
		// the cast throw ClassCastException.
		mActivity = (STabActivity) getActivity();
	}
}
