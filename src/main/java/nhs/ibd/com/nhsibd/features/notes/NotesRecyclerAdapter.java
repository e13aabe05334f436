/*
 * Shows notes in a RecyclerView, with one inflated notes_adapter row per NotesResponse, and opens
 * AddNotesActivity on the tapped note. Callers feed it pages through setNotesList, which starts a
 * fresh list for page 1 and appends for any later page. onBindViewHolder then fills each row from
 * notesList by position. The Context given to the constructor is used both to format dates and to
 * start the editor, so it must be an Activity.
 */
package nhs.ibd.com.nhsibd.features.notes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.notes.notes_list.NotesResponse;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.notes.add_notes.AddNotesActivity;

public class NotesRecyclerAdapter extends RecyclerView.Adapter<NotesRecyclerAdapter.NotesHolder> {
  /**
   * Owned by the adapter. getItemCount and onBindViewHolder both read it, so a row position
   * indexes straight into it.
   */
  private List<NotesResponse> notesList = new ArrayList<>();
  private final NotesViewInterface view;
  Context context;
  int whichfragment;

  public NotesRecyclerAdapter(Context context, NotesViewInterface view, int whichfragment) {
    this.view = view;
    this.context = context;
    this.whichfragment = whichfragment;
  }

  @NonNull @Override
  public NotesHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    View view =
        LayoutInflater.from(viewGroup.getContext()).
            inflate(R.layout.notes_adapter, viewGroup, false);
    return new NotesHolder(view);
  }

  @Override public void onBindViewHolder(@NonNull NotesHolder holder, int i) {
    NotesResponse notesResponse = notesList.get(i);
    holder.tvmessage.setText(notesResponse.getText());
    // A title that is empty or only whitespace hides the title view. The explicit GONE matters
    // because rows are recycled and could otherwise still show an earlier note's title.
    if (notesResponse.getTitle().trim().length() != 0) {
      holder.tvtitle.setText(notesResponse.getTitle());
      holder.tvtitle.setVisibility(View.VISIBLE);
    } else {
      holder.tvtitle.setVisibility(View.GONE);
    }
    NotesFormattedDate formattedDate;
    // The last edit time wins: updatedAt is used when present, otherwise createdAt, so a note
    // never edited shows its creation time.
    String relevantDate = notesResponse.getUpdatedAt() != null ? notesResponse.getUpdatedAt() : notesResponse.getCreatedAt();
    formattedDate = NotesFormattedDate.Companion.from(relevantDate, context);
    holder.tvtime.setText(formattedDate.getTime());
    holder.tvmonth.setText(formattedDate.getMonth());
    // An empty or blank year string hides the year view. As with the title, setting GONE resets a
    // recycled row.
    if (formattedDate.getYear().trim().length() != 0) {
      holder.tvyear.setText(formattedDate.getYear());
      holder.tvyear.setVisibility(View.VISIBLE);
    } else {
      holder.tvyear.setVisibility(View.GONE);
    }
    // The listener is set again on every bind, so a recycled row opens the note it now shows, not
    // the one it showed before.
    setItemViewClickListener(holder, notesResponse);
  }

  private void setItemViewClickListener(NotesHolder holder, NotesResponse notesResponse) {
    holder.rootview.setOnClickListener(v -> {
      Intent intent = new Intent(context, AddNotesActivity.class);
      // The note is passed as a Serializable extra under EDIT_NOTE_BUNDLE_TAG, the key
      // AddNotesActivity reads it back with.
      intent.putExtra(AddNotesActivity.EDIT_NOTE_BUNDLE_TAG, notesResponse);
      // This cast throws ClassCastException if the adapter was built with a Context that is not an
      // Activity.
      Activity activity = (Activity) context;
      activity.startActivity(intent);
      activity.overridePendingTransition(R.anim.enter, R.anim.exit);
    });
  }

  @Override public int getItemCount() {
    return notesList.size();
  }

  public void setNotesList(List<NotesResponse> notesList, int page) {
    // Page 1 starts a fresh list and any other page number appends. For example, page 1 with 10
    // notes followed by page 2 with 10 notes gives 20 rows.
    if (page == 1) {
      this.notesList.clear();
      this.notesList = new ArrayList<>();
    }
    this.notesList.addAll(notesList);
    // Every row is redrawn, since the change is not reported item by item.
    notifyDataSetChanged();
  }

  public void clearNotesList() {
    notesList.clear();
    notifyDataSetChanged();
  }

  static class NotesHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.rootview) ViewGroup rootview;
    @BindView(R.id.tvtitle) TextView tvtitle;
    @BindView(R.id.tvmessage) TextView tvmessage;
    @BindView(R.id.tvtime) TextView tvtime;
    @BindView(R.id.tvmonth) TextView tvmonth;
    @BindView(R.id.tvyear) TextView tvyear;
    @BindView(R.id.ivattachment) ImageView ivattachment;

    public NotesHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this,itemView);
    }
  }
}
