/*
 * Holds the text of one message; MessageAdapter lists these.
 */
package myapps.abc.messagestatus;

public class Message {

    String Text;

    public Message(String text) {

        Text = text;
    }

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        Text = text;
    }

}
