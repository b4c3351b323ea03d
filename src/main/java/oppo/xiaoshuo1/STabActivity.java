/*
 * Shows one SSubFragment in the container and lets it handle key presses first, passing unhandled
 * ones to the default activity handling.
 */
package oppo.xiaoshuo1;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

public class STabActivity extends FragmentActivity {
	public View tabLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.stabactivity);
		tabLayout = findViewById(R.id.tabLayout);
		// Only on a fresh start: after re-creation the fragment manager restores the fragment, and
		// adding it again would stack a second one.
		if (savedInstanceState == null)
			getSupportFragmentManager().beginTransaction()
					.add(R.id.fragment_container, new SSubFragment()).commit();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		SSubFragment subFragment = (SSubFragment) getSupportFragmentManager()
				.findFragmentById(R.id.fragment_container);
		if (subFragment.onKeyDown(keyCode, event))
			return true;
		return super.onKeyDown(keyCode, event);
	}
}
