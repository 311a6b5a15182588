package com.velvarel.andy.mobile.presentation.navigation.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.velvarel.andy.mobile.BuildConfig;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.di.components.UserComponent;
import com.velvarel.andy.mobile.presentation.common.view.fragment.BaseFragment;

/**
 * Feedback form. The backend has no feedback service, so the written text is handed to an app of
 * the user's choice (mail, messaging) through a plain-text send intent.
 */
public class Fragment4Feedback extends BaseFragment {

    EditText etFeedback;
    Button btnSend;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Nothing is injected into this page; the call keeps it in line with the others.
        getComponent(UserComponent.class).inject(this);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feedback, container, false);
        etFeedback = (EditText) view.findViewById(R.id.et_feedback);
        btnSend = (Button) view.findViewById(R.id.btn_send_feedback);
        btnSend.setOnClickListener(v -> sendFeedback());
        return view;
    }

    /**
     * Empty text is refused with a toast. The subject names the app version the feedback is about.
     */
    void sendFeedback() {
        String feedback = etFeedback.getText().toString().trim();
        if (TextUtils.isEmpty(feedback)) {
            showToastMessage(getString(R.string.message_feedback_null));
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.format_feedback_subject,
                getString(R.string.app_name), BuildConfig.VERSION_NAME));
        send.putExtra(Intent.EXTRA_TEXT, feedback);
        startActivity(Intent.createChooser(send, getString(R.string.item_feedback)));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    protected String getPageName() {
        return "FeedbackPage";
    }
}
