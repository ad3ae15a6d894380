/*
 * Pairs a drawable resource id with a category title. MainActivity builds the grid's entries from
 * these, and MessageStatusAdapter shows the icon and text in each cell.
 */
package myapps.abc.messagestatus;

public class Messagestatus {

    int ImageResId;
    String Text;

    public Messagestatus(int imageResId, String text) {

        ImageResId = imageResId;

        Text = text;
    }

    public int getImageResId() {
        return ImageResId;
    }

    public void setImageResId(int imageResId) {
        ImageResId = imageResId;
    }

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        Text = text;
    }
}
