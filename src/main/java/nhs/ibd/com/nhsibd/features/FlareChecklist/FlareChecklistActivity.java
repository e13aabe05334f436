/*
 * Shows a flare symptom checklist with eight checkboxes and a yearly flare count. On confirm, an
 * empty count is rejected with a toast; otherwise a bottom-sheet response opens that can launch
 * the symptom questionnaire. ButterKnife binds the views in onCreate and routes cancel and confirm
 * clicks to the annotated handlers, while the close icon gets its listener by hand.
 * onConfirmClicked gathers the answers into FlareChecklistData and counts ticked symptoms, then
 * showResponseModal picks the button label and PROM id, each read from SharedPreferences first and
 * the launching Intent second. Leaving through the dialog sets RESULT_OK before finishing; cancel
 * and close finish without setting a result.
 */
package nhs.ibd.com.nhsibd.features.FlareChecklist;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import kotlin.Unit;

import nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire.MySymptomsQuestionnaireActivity;
import nhs.ibd.com.nhsibd.shared.Utils;
import nhs.ibd.com.nhsibd.shared.dialogs.custom_dialog.CustomBottomSheetDialogFragment;

/**
 * Flare Checklist feature for IBD patients
 * Allows patients to assess their symptoms and start a PROM questionnaire
 */
public class FlareChecklistActivity extends AppCompatActivity {
    
    @BindView(nhs.ibd.com.nhsibd.R.id.close_button)
    ImageView closeButton;
    
    @BindView(nhs.ibd.com.nhsibd.R.id.check_increased_bowel)
    CheckBox checkIncreasedBowel;
    
    @BindView(nhs.ibd.com.nhsibd.R.id.check_urgency)
    CheckBox checkUrgency;
    
    @BindView(nhs.ibd.com.nhsibd.R.id.check_blood_mucus)
    CheckBox checkBloodMucus;
    
    @BindView(nhs.ibd.com.nhsibd.R.id.check_abdominal_pain)
    CheckBox checkAbdominalPain;
    
    @BindView(nhs.ibd.com.nhsibd.R.id.check_fatigue)
    CheckBox checkFatigue;
    
    @BindView(nhs.ibd.com.nhsibd.R.id.check_weight_loss)
    CheckBox checkWeightLoss;
    
    @BindView(nhs.ibd.com.nhsibd.R.id.check_appetite)
    CheckBox checkAppetite;
    
    @BindView(nhs.ibd.com.nhsibd.R.id.check_mental_health)
    CheckBox checkMentalHealth;
    
    /**
     * Read and trimmed on confirm, where an empty value blocks submission.
     */
    @BindView(nhs.ibd.com.nhsibd.R.id.flare_count_input)
    EditText flareCountInput;
    
    @BindView(nhs.ibd.com.nhsibd.R.id.cancel_button)
    Button cancelButton;
    
    @BindView(nhs.ibd.com.nhsibd.R.id.confirm_button)
    Button confirmButton;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(nhs.ibd.com.nhsibd.R.layout.flare_checklist_modal);
        
        // Must follow setContentView so the views exist, and precede the close listener below,
        // because closeButton is null until bound.
        ButterKnife.bind(this);
        
        // Set up click listener for close button
        closeButton.setOnClickListener(v -> finish());
    }
    
    @OnClick(nhs.ibd.com.nhsibd.R.id.cancel_button)
    void onCancelClicked() {
        // Finishes without calling setResult, so the caller sees RESULT_CANCELED.
        finish();
    }
    
    @OnClick(nhs.ibd.com.nhsibd.R.id.confirm_button)
    void onConfirmClicked() {
        // Validate flare count input
        String flareCountStr = flareCountInput.getText().toString().trim();
        // trim() makes whitespace-only input count as empty, so a value of two spaces shows the
        // toast and nothing else happens.
        if (TextUtils.isEmpty(flareCountStr)) {
            Toast.makeText(this, "Please enter the number of flares in the last year", Toast.LENGTH_SHORT).show();
            return;
        }
        
        // Collect data from checklist
        FlareChecklistData checklistData = new FlareChecklistData();
        checklistData.setIncreasedBowelMovements(checkIncreasedBowel.isChecked());
        checklistData.setGreaterUrgency(checkUrgency.isChecked());
        checklistData.setBloodMucusChanges(checkBloodMucus.isChecked());
        checklistData.setAbdominalPain(checkAbdominalPain.isChecked());
        checklistData.setFatigue(checkFatigue.isChecked());
        checklistData.setWeightLoss(checkWeightLoss.isChecked());
        checklistData.setAppetiteChanges(checkAppetite.isChecked());
        checklistData.setMentalHealthIssues(checkMentalHealth.isChecked());
        checklistData.setFlareCountLastYear(Integer.parseInt(flareCountStr));
        
        // Calculate total symptom count
        int symptomCount = 0;
        // Each ticked box adds one, giving a range of 0 to 8; for example, ticking urgency and
        // fatigue only gives 2.
        if (checkIncreasedBowel.isChecked()) symptomCount++;
        if (checkUrgency.isChecked()) symptomCount++;
        if (checkBloodMucus.isChecked()) symptomCount++;
        if (checkAbdominalPain.isChecked()) symptomCount++;
        if (checkFatigue.isChecked()) symptomCount++;
        if (checkWeightLoss.isChecked()) symptomCount++;
        if (checkAppetite.isChecked()) symptomCount++;
        if (checkMentalHealth.isChecked()) symptomCount++;
        
        // Show response modal
        showResponseModal(symptomCount);
    }

    /**
     * Builds the dialog title, message and action label, then shows a bottom sheet whose callbacks
     * decide how this screen is left.
     */
    private void showResponseModal(int symptomCount) {
        final String title = getString(nhs.ibd.com.nhsibd.R.string.flare_checklist_thank_you);

        final String message;
        message = getString(nhs.ibd.com.nhsibd.R.string.flare_checklist_response_low);

        // Get PROM name from SharedPreferences
        String promName = Utils.getStringSharedPreferences(this, "flare_checklist_prom_name");
        // A missing value, an empty value and the literal text "null" all count as no stored name,
        // so the Intent extra "prom_name" is tried instead.
        if (promName == null || promName.isEmpty() || promName.equals("null")) {
            promName = getIntent().getStringExtra("prom_name");
        }
        
        // Action button text - show PROM name if available
        final String positiveButtonText;
        if (promName != null && !promName.isEmpty() && !promName.equals("null")) {
            // A name X gives the start string, a space, then X; without a usable name the fixed
            // start_sscai label is used.
            positiveButtonText = getString(nhs.ibd.com.nhsibd.R.string.start) + " " + promName;
        } else {
            positiveButtonText = getString(nhs.ibd.com.nhsibd.R.string.start_sscai);
        }
        
        // The first callback launches the questionnaire and the fourth closes this screen with
        // RESULT_OK; the second and third do nothing.
        CustomBottomSheetDialogFragment dialog = new CustomBottomSheetDialogFragment(
                title, // Title
                message, // Message
                positiveButtonText, // Action button text
                null,
                null,
                () -> {
                    // Go to PROM questionnaire
                    // Get PROM ID from SharedPreferences or Intent
                    String promId = Utils.getStringSharedPreferences(this, "flare_checklist_prom_id");
                    // Only null or empty triggers the fallback to the Intent extra "prom_id".
                    if (promId == null || promId.isEmpty()) {
                        promId = getIntent().getStringExtra("prom_id");
                    }
                    
                    // Default to PROM ID 3 if no PROM ID specified
                    if (promId == null || promId.isEmpty()) {
                        promId = "3";
                    }
                    
                    // The chosen id travels as a String under the questionnaire's PROM_IDS key.
                    Intent intent = new Intent(FlareChecklistActivity.this, MySymptomsQuestionnaireActivity.class);
                    intent.putExtra(MySymptomsQuestionnaireActivity.PROM_IDS, promId);
                    startActivity(intent);
                    // setResult comes before finish so the caller receives RESULT_OK; finishing
                    // removes the checklist, so backing out of the questionnaire skips past it.
                    setResult(RESULT_OK);
                    finish();
                    // Java lambdas passed where Kotlin function types are expected must return
                    // Unit.INSTANCE.
                    return Unit.INSTANCE;
                },
                () -> {
                    // No action
                    return Unit.INSTANCE;
                },
                () -> {
                    // No action
                    return Unit.INSTANCE;
                },
                () -> {
                    // Close the Flare Checklist modal and return to the calling activity
                    setResult(RESULT_OK);
                    finish();
                    return Unit.INSTANCE;
                },
                null,
                null
        );
        
        // The tag names this dialog in the fragment manager.
        dialog.show(getSupportFragmentManager(), "flare_checklist_response");
    }
    
    /**
     * Data class to hold flare checklist responses
     */
    public static class FlareChecklistData {
        /**
         * A plain holder in which unset flags default to false and the count defaults to 0.
         */
        private boolean increasedBowelMovements;
        private boolean greaterUrgency;
        private boolean bloodMucusChanges;
        private boolean abdominalPain;
        private boolean fatigue;
        private boolean weightLoss;
        private boolean appetiteChanges;
        private boolean mentalHealthIssues;
        private int flareCountLastYear;

        public boolean isIncreasedBowelMovements() {
            return increasedBowelMovements;
        }

        public void setIncreasedBowelMovements(boolean increasedBowelMovements) {
            this.increasedBowelMovements = increasedBowelMovements;
        }

        public boolean isGreaterUrgency() {
            return greaterUrgency;
        }

        public void setGreaterUrgency(boolean greaterUrgency) {
            this.greaterUrgency = greaterUrgency;
        }

        public boolean isBloodMucusChanges() {
            return bloodMucusChanges;
        }

        public void setBloodMucusChanges(boolean bloodMucusChanges) {
            this.bloodMucusChanges = bloodMucusChanges;
        }

        public boolean isAbdominalPain() {
            return abdominalPain;
        }

        public void setAbdominalPain(boolean abdominalPain) {
            this.abdominalPain = abdominalPain;
        }

        public boolean isFatigue() {
            return fatigue;
        }

        public void setFatigue(boolean fatigue) {
            this.fatigue = fatigue;
        }

        public boolean isWeightLoss() {
            return weightLoss;
        }

        public void setWeightLoss(boolean weightLoss) {
            this.weightLoss = weightLoss;
        }

        public boolean isAppetiteChanges() {
            return appetiteChanges;
        }

        public void setAppetiteChanges(boolean appetiteChanges) {
            this.appetiteChanges = appetiteChanges;
        }

        public boolean isMentalHealthIssues() {
            return mentalHealthIssues;
        }

        public void setMentalHealthIssues(boolean mentalHealthIssues) {
            this.mentalHealthIssues = mentalHealthIssues;
        }

        public int getFlareCountLastYear() {
            return flareCountLastYear;
        }

        public void setFlareCountLastYear(int flareCountLastYear) {
            this.flareCountLastYear = flareCountLastYear;
        }
    }
}
