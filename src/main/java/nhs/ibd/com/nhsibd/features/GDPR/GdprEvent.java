package nhs.ibd.com.nhsibd.features.GDPR;

/**
 * Carries a row position and its new checked state. Both fields are final and fixed at
 * construction.
 */
public class GdprEvent {
    //Position item in RecyclerView
    private final int position;
    //Check state variable
    private final boolean chekboolean;
    //Constuctor to catch change
    public GdprEvent(int position, boolean chekboolean)
    {
        this.position = position;
        this.chekboolean = chekboolean;
    }
    //Getter method for position
    public int getPosition()
    {
        return position;
    }
    //Gettr method for a change of checked state variable
    public boolean getBoolen()
    {
        return chekboolean;
    }

    public void onNotesEvent()
    {

    }
}
