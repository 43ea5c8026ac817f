package com.dorvovo.parkfinder.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

/**
 * Takes the park name to search for. Search hands the text back to the launcher activity, cancel
 * closes without it.
 */
public final class ActivitySearchEntry extends Activity {
	static final String TEXT = "text";
	private EditText text;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_entry);
		this.text = (EditText) findViewById(R.id.search_text);
		this.text.setText(getIntent().getStringExtra(TEXT));
		findViewById(R.id.search_show).setOnClickListener(new SearchEntryShowClick(this));
		findViewById(R.id.search_hide).setOnClickListener(new SearchEntryHideClick(this));
	}

	// true shows the results for the text, false only closes
	void close(boolean show) {
		if (show) {
			setResult(RESULT_OK, new Intent().putExtra(TEXT, this.text.getText().toString().trim()));
		}
		finish();
	}
}
