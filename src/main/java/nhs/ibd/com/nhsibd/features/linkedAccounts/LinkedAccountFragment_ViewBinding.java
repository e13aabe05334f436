/*
 * Binds three card views from the fragment's layout into its fields and clears them again on
 * unbind.
 */
package nhs.ibd.com.nhsibd.features.linkedAccounts;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomLinkedAccountCard;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomLinkedFitbitCard;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomLinkedOuraCard;

public final class LinkedAccountFragment_ViewBinding implements Unbinder {
  private LinkedAccountFragment target;

  public LinkedAccountFragment_ViewBinding(LinkedAccountFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all three cards.
    target.googleHealthCard = Utils.findRequiredViewAsType(source, R.id.google_health_card, "field 'googleHealthCard'", CustomLinkedAccountCard.class);
    target.fitbitCard = Utils.findRequiredViewAsType(source, R.id.fitbit_card, "field 'fitbitCard'", CustomLinkedFitbitCard.class);
    target.ouraCard = Utils.findRequiredViewAsType(source, R.id.oura_card, "field 'ouraCard'", CustomLinkedOuraCard.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after target is nulled; a second unbind throws
    // IllegalStateException.
    LinkedAccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the views.
    target.googleHealthCard = null;
    target.fitbitCard = null;
    target.ouraCard = null;
  }
}
