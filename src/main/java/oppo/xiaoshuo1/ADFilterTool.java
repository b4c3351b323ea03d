/*
 * Tells whether a URL is an ad by checking it against one of two string-array resources: blocked
 * requests or ad images.
 */
package oppo.xiaoshuo1;

import android.content.Context;

public class ADFilterTool {
	// the asset served in place of an ad image
	public static String murl = "adreplace.png";

	public static boolean hasAd(Context context, String url) {
		return listed(context, R.array.adBlockUrl, url);
	}

	public static boolean hasAdImage(Context context, String url) {
		return listed(context, R.array.adImageUrl, url);
	}

	private static boolean listed(Context context, int arrayId, String url) {
		for (String entry : context.getResources().getStringArray(arrayId)) {
			// Plain substring test: an entry found anywhere in url counts.
			if (url.contains(entry))
				return true;
		}
		return false;
	}
}
