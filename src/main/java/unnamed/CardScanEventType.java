/*
 * Maps an integer index, fixed at construction, to an analytics event name. Indices 0 to 5 each
 * select their own name, and any other value falls back to "mc_open_edit_screen".
 */
package unnamed;

public final class CardScanEventType extends ConnectionParams
{
	public final int index;

	public CardScanEventType(int index)
	{
		super();
		this.index = index;
	}

	@Override
	public final String getEventName()
	{
		switch(this.index)
		{
			case 0:
				return "stripe_android.bankaccountcollector.started";
			case 1:
				return "mc_card_number_completed";
			case 2:
				return "mc_cardscan_button_shown";
			case 3:
				return "mc_dismiss";
			case 4:
				return "mc_cancel_edit_screen";
			case 5:
				return "mc_nfc_scan_button_shown";
			default:
				return "mc_open_edit_screen";
		}
	}
}
