/*
 * Binds AddNewTeamMemberActivity's fields to views in its layout and wires its two click handlers.
 * ButterKnife's findRequired helpers throw if an id is absent, so every listed view must exist in
 * the layout. unbind reverses all of it and may run only once.
 */
package nhs.ibd.com.nhsibd.features.MyTeam.MyTeam.AddNewTeamMember;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.ConnectionBaseActivity_ViewBinding;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomToolbarLayout;

public class AddNewTeamMemberActivity_ViewBinding extends ConnectionBaseActivity_ViewBinding {
  private AddNewTeamMemberActivity target;

  private View view7f0a005b;

  private View view7f0a054a;

  public AddNewTeamMemberActivity_ViewBinding(AddNewTeamMemberActivity target) {
    // With no explicit root, the window's decor view is searched, so this constructor must run
    // after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public AddNewTeamMemberActivity_ViewBinding(final AddNewTeamMemberActivity target,
      View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    target.rootView = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'rootView'", ViewGroup.class);
    target.customToolbar = Utils.findRequiredViewAsType(source, R.id.headerTBLayout, "field 'customToolbar'", CustomToolbarLayout.class);
    // One lookup serves both the image field and its click handler; the view is also stored so
    // unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.addTeamMemberPhotoIV, "field 'addTeamMemberPhotoIV' and method 'onAddTeamMemberPhotoClicked'");
    target.addTeamMemberPhotoIV = Utils.castView(view, R.id.addTeamMemberPhotoIV, "field 'addTeamMemberPhotoIV'", ImageView.class);
    view7f0a005b = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap opens the photo flow
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddTeamMemberPhotoClicked();
      }
    });
    target.nameET = Utils.findRequiredViewAsType(source, R.id.nameET, "field 'nameET'", EditText.class);
    target.jobET = Utils.findRequiredViewAsType(source, R.id.jobET, "field 'jobET'", EditText.class);
    target.phoneET = Utils.findRequiredViewAsType(source, R.id.phone_number_input, "field 'phoneET'", EditText.class);
    target.nameerrortext = Utils.findRequiredView(source, R.id.nameerrortext, "field 'nameerrortext'");
    target.joberrortext = Utils.findRequiredView(source, R.id.joberrortext, "field 'joberrortext'");
    target.phonerrortext = Utils.findRequiredView(source, R.id.phonerrortext, "field 'phonerrortext'");
    target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.progress_bar_layout, "field 'progressBarLayout'", ViewGroup.class);
    // The save button has no field on the activity; only this binding holds it, for clearing in
    // unbind.
    view7f0a054a = Utils.findRequiredView(source, R.id.saveTeamMemberBTN, "method 'onSaveTeamMemberBTNClicked'");
    view7f0a054a.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveTeamMemberBTNClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddNewTeamMemberActivity target = this.target;
    // A second unbind throws, because target was already nulled by the first.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rootView = null;
    target.customToolbar = null;
    target.addTeamMemberPhotoIV = null;
    target.nameET = null;
    target.jobET = null;
    target.phoneET = null;
    target.nameerrortext = null;
    target.joberrortext = null;
    target.phonerrortext = null;
    target.progressBarLayout = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // released activity.
    view7f0a005b.setOnClickListener(null);
    view7f0a005b = null;
    view7f0a054a.setOnClickListener(null);
    view7f0a054a = null;

    super.unbind();
  }
}
