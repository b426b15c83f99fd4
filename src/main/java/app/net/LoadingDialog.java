package app.net;

// Input buffer a parser reads an item from.
public class LoadingDialog {
}
