package app.net;

// Input buffer a parser reads an item from: the raw text of one entry.
public class LoadingDialog {
    public final String text;

    public LoadingDialog(String text) {
        this.text = text;
    }
}
