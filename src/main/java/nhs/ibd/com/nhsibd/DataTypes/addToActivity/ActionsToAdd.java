package nhs.ibd.com.nhsibd.DataTypes.addToActivity;

/**
 * One entry of the list that ActionsToAddDataPost sends under "data". The toolkit screen only
 * keeps the list; no entry field is read or set yet.
 */
public class ActionsToAdd {
}
