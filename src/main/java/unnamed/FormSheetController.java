package unnamed;

/** The embedded element's form sheet, as the confirmation controller holds it. */
public interface FormSheetController {
}
