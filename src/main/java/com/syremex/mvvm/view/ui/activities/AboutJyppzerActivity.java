package com.syremex.mvvm.view.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syremex.R;
import com.syremex.databinding.ActivityABoutJyppzerBinding;

public class AboutJyppzerActivity extends AppCompatActivity {
private ImageView ivBackbout;
private ActivityABoutJyppzerBinding mBinding;
private TextView txt_About;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a_bout_jyppzer);
        ivBackbout = findViewById(R.id.ivBackAbout);
        txt_About = findViewById(R.id.txt_About);
        // The text is set from a string resource at runtime and replaces whatever the layout
        // declares.
        txt_About.setText(R.string.certified_text);
        ivBackbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // An existing DashboardActivity is brought to the front rather than stacked
               // again, and this screen is finished so it does not remain in the back stack.
               Intent intent = new Intent(AboutJyppzerActivity.this, DashboardActivity.class);
               intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
               startActivity(intent);
               finish();
            }
        });
    }
}
