/*
 * Shows a message with two buttons: Cancel only closes, while Settings opens the system security
 * screen and then closes. The text comes from the arguments set by newInstance, so it survives the
 * fragment being recreated. When absent, it falls back to a string resource.
 */
package nhs.ibd.com.nhsibd.features.authentication;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import nhs.ibd.com.nhsibd.R;

/**
 * Asks the user to set up the phone's security (screen lock, fingerprints) before fingerprint
 * login can be used, and offers the phone's security settings. The message travels in the
 * arguments Bundle.
 */
public class DialogSetupSecurity extends AppCompatDialogFragment {
    private static final String MESSAGE_KEY = "message";

    @BindView(R.id.message)
    TextView message;

    private Unbinder unbinder;

    /**
     * Empty constructor so the framework can recreate the fragment; the message must go through
     * newInstance, not a constructor.
     */
    public DialogSetupSecurity() {
    }

    /**
     * A null message shows the text about missing fingerprints.
     */
    public static DialogSetupSecurity newInstance(String message) {
        DialogSetupSecurity dialog = new DialogSetupSecurity();
        Bundle args = new Bundle();
        args.putString(MESSAGE_KEY, message);
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_setup_security, container, false);
        // The Unbinder is kept so the bound views can be released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String text = getArguments() != null ? getArguments().getString(MESSAGE_KEY) : null;
        // Missing arguments and a null message both show the default text.
        message.setText(text != null ? text : getString(R.string.BiometricSettingDescription));

        view.findViewById(R.id.setup_security_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.setup_security_settings).setOnClickListener(v -> {
            openSecuritySettings();
            // dismiss runs as soon as startActivity returns, whether or not a settings screen
            // opened.
            dismiss();
        });
    }

    private void openSecuritySettings() {
        try {
            startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
        } catch (ActivityNotFoundException e) {
            // No settings screen on this device: the dialog only closes.
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            // Cleared so that a later onDestroyView without a new bind does nothing.
            unbinder = null;
        }
    }
}
