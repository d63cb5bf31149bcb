/*
 * Mails typed feedback. The send button trims the text, and if nothing remains it shows a toast
 * and stops. Otherwise it opens a chooser for a mailto intent to the feedback_mail address, with
 * the app name as subject and the text as body.
 */
package com.alnorel.happybirthdayqoutes;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

public class FragmentFeed extends Activity {

	EditText feedback;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feed);
		feedback = findViewById(R.id.feedback);
		findViewById(R.id.send).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String text = feedback.getText().toString().trim();
				// Whitespace-only input counts as empty because trimming came first.
				if (text.isEmpty()) {
					Toast.makeText(FragmentFeed.this, "Please write your feedback first", Toast.LENGTH_SHORT).show();
					return;
				}
				Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.feedback_mail)));
				mail.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
				mail.putExtra(Intent.EXTRA_TEXT, text);
				startActivity(Intent.createChooser(mail, "Send feedback"));
			}
		});
	}
}
