package myapps.abc.messagestatus;

/**
 * One grid category: the drawable resource id for the tile image, plus its label text.
 */
public class Messagestatus {

    int Imageview;
    String Text;

    public Messagestatus(int imageview, String text) {

        Imageview = imageview;

        Text = text;
    }

    public int getImageview() {
        return Imageview;
    }

    public void setImageview(int imageview) {
        Imageview = imageview;
    }

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        Text = text;
    }
}
