package unnamed;

/**
 * Window insets controller for one API band (as in androidx WindowInsetsControllerCompat.Impl):
 * hides/shows system bars, sets their behaviour and light appearance.
 */
public abstract class ProgressController {
    public abstract void hide(int types);

    public abstract void show();

    public abstract void setBehavior();

    public abstract void setAppearanceLightNavigationBars(boolean light);

    public abstract void setAppearanceLightStatusBars(boolean light);
}
