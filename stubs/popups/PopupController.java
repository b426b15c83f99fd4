// Stand-in for a popup host: hide(delay) hides its popup.
package popups;

public class PopupController {
    public boolean showing = true;

    public void hide(int delayMillis) {
        showing = false;
    }
}
