package oppo.xiaoshuo1;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

public class STabActivity extends FragmentActivity {
	public View tabLayout;
	private SSubFragment subFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.stabactivity);
		tabLayout = findViewById(R.id.tabLayout);
		subFragment = new SSubFragment();
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.fragment_container, subFragment).commit();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (subFragment.onKeyDown(keyCode, event))
			return true;
		return super.onKeyDown(keyCode, event);
	}
}
