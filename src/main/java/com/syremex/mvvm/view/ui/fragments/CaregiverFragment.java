/*
 * Shows caregiver text passed in the "CAREGIVER_DATA" argument, or a not-available label when that
 * text is null, empty or "NA" in any case. Before the text is shown, placeholders for the child's
 * name, gendered pronouns and the user name are filled in from the current child and the logged-in
 * user held by JyppzerApp.
 */
package com.syremex.mvvm.view.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.syremex.JyppzerApp;
import com.syremex.R;

public class CaregiverFragment extends Fragment {

	/*-------------------------------------------------------------------------------------
	 * Global Variables
	 *-------------------------------------------------------------------------------------*/

	private TextView txtContent;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// The fragment must be created with an arguments Bundle; getArguments() is read without a
		// null check.
		String data = getArguments().getString("CAREGIVER_DATA");

		View v = inflater.inflate(R.layout.fragment_caregiver, container, false);
		txtContent = (TextView) v.findViewById(R.id.txt_description_CaregiverFragment);
		TextView txtNa =  v.findViewById(R.id.txt_NA);

		// Example: "na" shows the label and hides the content view; "Read (his/her) story" goes on
		// to placeholder filling.
		if (data == null || data.equalsIgnoreCase("") || data.equalsIgnoreCase("NA")) {
			txtNa.setVisibility(View.VISIBLE);
			txtContent.setVisibility(View.GONE);
		}else{
			setTextAccordingToGender(data);
			txtNa.setVisibility(View.GONE);
			txtContent.setVisibility(View.VISIBLE);

		}
		return v;
	}

	/**
	 * Text with none of the eight listed placeholders is shown unchanged.
	 */
	private void setTextAccordingToGender(String mData) {
		// Pronoun placeholders, lowercase or capitalised, and name placeholders are replaced.
		if (mData != null && !mData.equalsIgnoreCase("") &&
				(mData.contains("(child's name)") || mData.contains("(his/her)") || mData.contains("(him/her)")
						|| mData.contains("(User name)") || mData.contains("(he/she)")
						|| mData.contains("(His/Her)") || mData.contains("(Him/Her)") || mData.contains("(He/She)"))) {
			// String.replace substitutes every occurrence, so each "(child's name)" becomes the
			// child's first name.
			String purposeName = mData.replace("(child's name)", JyppzerApp.getCurrentChild().getFirstName());
			purposeName.replace("(child's name)'s", JyppzerApp.getCurrentChild().getFirstName() + "'s");
			// Only "male", in any case, selects the male forms; any other gender value selects the
			// female forms.
			if (JyppzerApp.getCurrentChild().getGender().equalsIgnoreCase("male")) {
				// The checks test the original text, and each replacement works on the running
				// result. Example for a male child: "(He/She) helps (him/her)" becomes "He helps
				// him".
				if (mData.contains("(him/her)")) {
					purposeName = purposeName.replace("(him/her)", "him");
				}
				if (mData.contains("(his/her)")) {
					purposeName = purposeName.replace("(his/her)", "his");
				}
				if (mData.contains("(His/Her)")) {
					purposeName = purposeName.replace("(His/Her)", "His");
				}
				if (mData.contains("(Him/Her)")) {
					purposeName = purposeName.replace("(Him/Her)", "Him");
				}
				if (mData.contains("(he/she)")) {
					purposeName = purposeName.replace("(he/she)", "he");
				}
				if (mData.contains("(He/She)")) {
					purposeName = purposeName.replace("(He/She)", "He");
				}

			} else {
				if (mData.contains("(him/her)")) {
					purposeName = purposeName.replace("(him/her)", "her");
				}
				if (mData.contains("(his/her)")) {
					purposeName = purposeName.replace("(his/her)", "her");
				}
				if (mData.contains("(His/Her)")) {
					purposeName = purposeName.replace("(His/Her)", "Her");
				}
				if (mData.contains("(Him/Her)")) {
					purposeName = purposeName.replace("(Him/Her)", "Her");
				}
				if (mData.contains("(he/she)")) {
					purposeName = purposeName.replace("(he/she)", "she");
				}
				if (mData.contains("(He/She)")) {
					purposeName = purposeName.replace("(He/She)", "She");
				}
			}

			// The user name is filled in for both genders, after the pronouns.
			purposeName = purposeName.replace("(User name)", JyppzerApp.getLoggedInUser().getName());
			txtContent.setText(purposeName);

		} else {
			txtContent.setText(mData);
		}
	}

}
