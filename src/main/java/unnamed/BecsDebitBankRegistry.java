/*
 * Maps the leading digits of a branch code to a bank entry, using a fixed table of prefixes that
 * is sorted once at class load. The static initializer builds and sorts that table, and every
 * registry instance points at the same sorted list. findBankByPrefix walks that list with a test
 * bank appended at the end. It returns the first entry that passes StringUtils.startsWith, so the
 * sort order decides which entry wins when prefixes overlap.
 */
package unnamed;

import com.stripe.android.view.BecsDebitBanks;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class BecsDebitBankRegistry {
   /**
    * Shared table, sorted by the comparator built in the static block; each instance's banks field
    * refers to this same list object rather than a copy.
    */
   public static final List BANKS;
   /**
    * Entry with prefix "00", kept out of BANKS and only appended during lookup, so it is tried
    * after every listed bank.
    */
   public static final BecsDebitBanks.Bank TEST_BANK;
   /**
    * Per-instance reference assigned from BANKS in the constructor; lookups read only this field,
    * so replacing it would change the search space for that instance alone.
    */
   public final List banks;

   public BecsDebitBankRegistry() {
      List allBanks = BANKS;
      // The call serves only as a null check: it throws NullPointerException when BANKS is null
      // and otherwise has no effect.
      allBanks.getClass();
      this.banks = allBanks;
   }

   /**
    * Returns the first bank whose prefix passes the startsWith check against the given digits, or
    * null when none does. Example: the table holds both "01" and "013943", so input starting
    * "013943" could pass for either entry, and whichever the comparator placed first is returned.
    */
   public final BecsDebitBanks.Bank findBankByPrefix(String prefix) {
      // Fails fast with NullPointerException for a null input, before any list is built.
      prefix.getClass();
      // Kotlin's plus returns a new list with TEST_BANK added at the end and leaves this.banks
      // untouched, so a fresh list is built on every call.
      Iterator iterator = CollectionsKt.plus(this.banks, TEST_BANK).iterator();

      while (iterator.hasNext()) {
         BecsDebitBanks.Bank bank = (BecsDebitBanks.Bank) iterator.next();
         if (StringUtils.startsWith(prefix, bank.getPrefix(), false)) {
            // The first hit ends the search, so later entries with overlapping prefixes are never
            // examined.
            return bank;
         }
      }

      // Reached when neither a listed prefix nor the test prefix "00" matches; callers must handle
      // null.
      return null;
   }

   static {
      // Prefixes are strings of two, three or six digits, some sharing leading digits (for example
      // "01" and "013943"), and several bank names repeat under different prefixes. The literal
      // order is not the lookup order: the two-digit entries starting with "0" sit at the end of
      // the array. The sort in the next step is what fixes the search sequence.
      BecsDebitBanks.Bank[] allBanks = new BecsDebitBanks.Bank[]{new BecsDebitBanks.Bank("10", "BankSA (division of Westpac Bank)"), new BecsDebitBanks.Bank("11", "St George Bank (division of Westpac Bank)"), new BecsDebitBanks.Bank("12", "Bank of Queensland"), new BecsDebitBanks.Bank("14", "Rabobank"), new BecsDebitBanks.Bank("15", "Town & Country Bank"), new BecsDebitBanks.Bank("18", "Macquarie Bank"), new BecsDebitBanks.Bank("19", "Bank of Melbourne (division of Westpac Bank)"), new BecsDebitBanks.Bank("21", "JP Morgan Chase Bank"), new BecsDebitBanks.Bank("22", "BNP Paribas"), new BecsDebitBanks.Bank("23", "Bank of America"), new BecsDebitBanks.Bank("24", "Citibank"), new BecsDebitBanks.Bank("25", "BNP Paribas Securities"), new BecsDebitBanks.Bank("26", "Bankers Trust Australia (division of Westpac Bank)"), new BecsDebitBanks.Bank("29", "Bank of Tokyo-Mitsubishi"), new BecsDebitBanks.Bank("30", "Bankwest (division of Commonwealth Bank)"), new BecsDebitBanks.Bank("33", "St George Bank (division of Westpac Bank)"), new BecsDebitBanks.Bank("34", "HSBC Bank Australia"), new BecsDebitBanks.Bank("35", "Bank of China"), new BecsDebitBanks.Bank("40", "Commonwealth Bank of Australia"), new BecsDebitBanks.Bank("41", "Deutsche Bank"), new BecsDebitBanks.Bank("42", "Commonwealth Bank of Australia"), new BecsDebitBanks.Bank("45", "OCBC Bank"), new BecsDebitBanks.Bank("46", "Advance Bank (division of Westpac Bank)"), new BecsDebitBanks.Bank("47", "Challenge Bank (division of Westpac Bank)"), new BecsDebitBanks.Bank("48", "Suncorp-Metway"), new BecsDebitBanks.Bank("52", "Commonwealth Bank of Australia"), new BecsDebitBanks.Bank("55", "Bank of Melbourne (division of Westpac Bank)"), new BecsDebitBanks.Bank("57", "Australian Settlements"), new BecsDebitBanks.Bank("61", "Adelaide Bank (division of Bendigo and Adelaide Bank)"), new BecsDebitBanks.Bank("70", "Indue"), new BecsDebitBanks.Bank("73", "Westpac Banking Corporation"), new BecsDebitBanks.Bank("76", "Commonwealth Bank of Australia"), new BecsDebitBanks.Bank("80", "Cuscal"), new BecsDebitBanks.Bank("90", "Australia Post"), new BecsDebitBanks.Bank("311", "in1bank"), new BecsDebitBanks.Bank("313", "Bankmecu"), new BecsDebitBanks.Bank("323", "KEB Hana Bank"), new BecsDebitBanks.Bank("325", "Beyond Bank Australia"), new BecsDebitBanks.Bank("369", "BNK Banking Corporation Ltd"), new BecsDebitBanks.Bank("370", "Flash Partners Pty Ltd"), new BecsDebitBanks.Bank("392", "Fat Zebra Pty Ltd"), new BecsDebitBanks.Bank("432", "Standard Chartered Bank"), new BecsDebitBanks.Bank("510", "Citibank N.A."), new BecsDebitBanks.Bank("512", "Community First Credit Union"), new BecsDebitBanks.Bank("514", "QT Mutual Bank"), new BecsDebitBanks.Bank("517", "Australian Settlements Limited"), new BecsDebitBanks.Bank("533", "Bananacoast Community Credit Union"), new BecsDebitBanks.Bank("560", "Ebury Partners Australia Pty Ltd"), new BecsDebitBanks.Bank("585", "Bano"), new BecsDebitBanks.Bank("599", "Corporate Alliance"), new BecsDebitBanks.Bank("611", "Select Credit Union"), new BecsDebitBanks.Bank("630", "ABS Building Society"), new BecsDebitBanks.Bank("632", "B&E"), new BecsDebitBanks.Bank("633", "Bendigo Bank"), new BecsDebitBanks.Bank("634", "Uniting Financial Services"), new BecsDebitBanks.Bank("636", "Cuscal Limited"), new BecsDebitBanks.Bank("637", "Greater Building Society"), new BecsDebitBanks.Bank("638", "Heritage Bank"), new BecsDebitBanks.Bank("639", "Home Building Society (division of Bank of Queensland)"), new BecsDebitBanks.Bank("640", "Hume Bank"), new BecsDebitBanks.Bank("641", "IMB"), new BecsDebitBanks.Bank("642", "Australian Defence Credit Union"), new BecsDebitBanks.Bank("645", "Wide Bay Australia"), new BecsDebitBanks.Bank("646", "Maitland Mutual Building Society"), new BecsDebitBanks.Bank("647", "IMB"), new BecsDebitBanks.Bank("650", "Newcastle Permanent Building Society"), new BecsDebitBanks.Bank("653", "Pioneer Permanent Building Society (division of Bank of Queensland)"), new BecsDebitBanks.Bank("654", "ECU Australia"), new BecsDebitBanks.Bank("655", "The Rock Building Society"), new BecsDebitBanks.Bank("656", "Wide Bay Australia"), new BecsDebitBanks.Bank("657", "Greater Building Society"), new BecsDebitBanks.Bank("659", "SGE Credit Union"), new BecsDebitBanks.Bank("664", "Suncorp-Metway"), new BecsDebitBanks.Bank("670", "Cuscal Limited"), new BecsDebitBanks.Bank("671", "Cuscal Limited"), new BecsDebitBanks.Bank("676", "Gateway Credit Union"), new BecsDebitBanks.Bank("680", "Greater Bank Limited"), new BecsDebitBanks.Bank("681", "CHINA EVERBRIGHT BANK CO., LTD."), new BecsDebitBanks.Bank("688", "International Bank of Australia"), new BecsDebitBanks.Bank("690", "Islamic Bank Australia"), new BecsDebitBanks.Bank("721", "Holiday Coast Credit Union"), new BecsDebitBanks.Bank("722", "Southern Cross Credit"), new BecsDebitBanks.Bank("723", "Heritage Isle Credit Union"), new BecsDebitBanks.Bank("724", "Railways Credit Union"), new BecsDebitBanks.Bank("725", "Judo Bank Pty Ltd"), new BecsDebitBanks.Bank("728", "Summerland Credit Union"), new BecsDebitBanks.Bank("771", "AFT AU PTY LTD"), new BecsDebitBanks.Bank("772", "Revolut Payments Australia Pty Ltd"), new BecsDebitBanks.Bank("774", "Wise Australia Pty Ltd"), new BecsDebitBanks.Bank("775", "Australian Settlements Limited"), new BecsDebitBanks.Bank("777", "Police & Nurse"), new BecsDebitBanks.Bank("812", "Teachers Mutual Bank"), new BecsDebitBanks.Bank("813", "Capricornian"), new BecsDebitBanks.Bank("814", "Credit Union Australia"), new BecsDebitBanks.Bank("815", "Police Bank"), new BecsDebitBanks.Bank("817", "Warwick Credit Union"), new BecsDebitBanks.Bank("818", "Bank of Communications"), new BecsDebitBanks.Bank("819", "Industrial & Commercial Bank of China"), new BecsDebitBanks.Bank("820", "Global Payments Australia 1 Pty Ltd"), new BecsDebitBanks.Bank("823", "Encompass Credit Union"), new BecsDebitBanks.Bank("824", "Sutherland Credit Union"), new BecsDebitBanks.Bank("825", "Big Sky Building Society"), new BecsDebitBanks.Bank("828", "China Merchants Bank, Sydney"), new BecsDebitBanks.Bank("833", "Defence Bank Limited"), new BecsDebitBanks.Bank("834", "Great Southern Business Bank"), new BecsDebitBanks.Bank("840", "Split Payments Pty Ltd"), new BecsDebitBanks.Bank("850", "PAYNOW TECHNOLOGY PTY LTD"), new BecsDebitBanks.Bank("855", "Strong Customer Authentication"), new BecsDebitBanks.Bank("880", "Heritage Bank"), new BecsDebitBanks.Bank("882", "Maritime Mining & Power Credit Union"), new BecsDebitBanks.Bank("888", "China Construction Bank Corporation"), new BecsDebitBanks.Bank("889", "DBS Bank Ltd."), new BecsDebitBanks.Bank("890", "Avenue Bank Ltd"), new BecsDebitBanks.Bank("898", "Agricultural Bank of China Limited"), new BecsDebitBanks.Bank("911", "Sumitomo Mitsui Banking Corporation"), new BecsDebitBanks.Bank("913", "State Street Bank & Trust Company"), new BecsDebitBanks.Bank("914", "Barclays Bank PLC"), new BecsDebitBanks.Bank("917", "Arab Bank Australia"), new BecsDebitBanks.Bank("918", "Mizuho Bank"), new BecsDebitBanks.Bank("922", "United Overseas Bank"), new BecsDebitBanks.Bank("923", "ING Bank"), new BecsDebitBanks.Bank("930", "Rabobank Australia"), new BecsDebitBanks.Bank("931", "Mega International Commercial Bank"), new BecsDebitBanks.Bank("932", "Community Mutual"), new BecsDebitBanks.Bank("935", "Royal Bank of Canada"), new BecsDebitBanks.Bank("936", "ING Bank"), new BecsDebitBanks.Bank("939", "AMP Bank"), new BecsDebitBanks.Bank("941", "Delphi Bank (division of Bendigo and Adelaide Bank)"), new BecsDebitBanks.Bank("942", "Bank of Sydney"), new BecsDebitBanks.Bank("943", "Taiwan Business Bank"), new BecsDebitBanks.Bank("944", "Members Equity Bank"), new BecsDebitBanks.Bank("946", "UBS AG"), new BecsDebitBanks.Bank("949", "State Bank of India"), new BecsDebitBanks.Bank("951", "BOQ Specialist Bank"), new BecsDebitBanks.Bank("952", "Royal Bank of Scotland"), new BecsDebitBanks.Bank("969", "Tyro Payments"), new BecsDebitBanks.Bank("980", "Bank of China"), new BecsDebitBanks.Bank("985", "HSBC Bank Australia"), new BecsDebitBanks.Bank("01", "Australia and New Zealand Banking Group"), new BecsDebitBanks.Bank("013943", "Australia and New Zealand Banking Group"), new BecsDebitBanks.Bank("03", "Westpac Banking Corporation"), new BecsDebitBanks.Bank("04", "Westpac Banking Corporation"), new BecsDebitBanks.Bank("06", "Commonwealth Bank of Australia"), new BecsDebitBanks.Bank("08", "National Australia Bank"), new BecsDebitBanks.Bank("09", "Reserve Bank of Australia"), new BecsDebitBanks.Bank("020", "The Northern Trust Company Australia")};
      // Arrays.asList wraps the array and Kotlin's sortedWith returns a new sorted list, so BANKS
      // does not depend on the array's order. FixedSizeList(9) supplies the comparison, and the
      // resulting order is what the first-match rule in findBankByPrefix relies on.
      BANKS = CollectionsKt.sortedWith(java.util.Arrays.asList(allBanks), new FixedSizeList(9));
      // Created after BANKS and never placed in it, so the sort cannot move it and lookups always
      // reach it last.
      TEST_BANK = new BecsDebitBanks.Bank("00", "Stripe Test Bank");
   }
}
