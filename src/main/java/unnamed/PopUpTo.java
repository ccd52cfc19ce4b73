package unnamed;

// Back-stack target of a navigation command (NavigateTo.popUpTo).
public final class PopUpTo {
}
