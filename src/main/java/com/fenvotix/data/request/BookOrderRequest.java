/*
 * Holds the fields of a book order request. Book ids, payment channel, type and the cart flag are
 * all kept as strings, and nested BuyerInfo holds the invoice details. createBuyerInfo fills the
 * buyer's language from the device default locale through getCurrentLanguageCode. Callers
 * therefore supply only the invoice type, ban and mobile barcode.
 */
package com.fenvotix.data.request;

import java.util.Locale;

public class BookOrderRequest {

    private String book_ids;
    private String payment_channel;
    private String type;
    private String is_cart;
    private BuyerInfo buyerInfo;

    public BookOrderRequest(String book_ids, String payment_channel, String type, String is_cart, BuyerInfo buyerInfo) {
        this.book_ids = book_ids;
        this.payment_channel = payment_channel;
        this.type = type;
        this.is_cart = is_cart;
        this.buyerInfo = buyerInfo;
    }

    public String getBook_ids() { return book_ids; }

    public String getPayment_channel() { return payment_channel; }

    public String getType() { return type; }

    public String getIs_cart() { return is_cart; }

    public BuyerInfo getBuyerInfo() { return buyerInfo; }

    public void setBook_ids(String book_ids) { this.book_ids = book_ids; }

    public void setPayment_channel(String payment_channel) { this.payment_channel = payment_channel; }

    public void setType(String type) { this.type = type; }

    public void setIs_cart(String is_cart) { this.is_cart = is_cart; }

    public void setBuyerInfo(BuyerInfo buyerInfo) { this.buyerInfo = buyerInfo; }

    public static BuyerInfo createBuyerInfo(String invoiceType, String ban, String mobileBarcode) {
        return new BuyerInfo(invoiceType, getCurrentLanguageCode(), ban, mobileBarcode);
    }

    /**
     * Maps the default locale to one of three codes. Chinese in TW, HK or MO gives ZHTW, Chinese
     * with any other country or none gives ZHCN, and every other language gives EN. The language
     * is lowercased and the country uppercased before comparing, so case does not matter. Example:
     * zh with CN returns ZHCN, and en with US returns EN.
     */
    public static String getCurrentLanguageCode() {
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage().toLowerCase();
        String country = locale.getCountry().toUpperCase();
        if (language.equals("zh")) {
            if (country.equals("TW") || country.equals("HK") || country.equals("MO")) {
                return "ZHTW";
            } else {
                return "ZHCN";
            }
        }
        return "EN";
    }

    /**
     * Buyer invoice details; the no-argument constructor leaves every field null until the setters
     * fill them.
     */
    public static class BuyerInfo {
        private String invoiceType;
        private String language;
        private String ban;
        private String mobileBarcode;

        public BuyerInfo() {}

        public BuyerInfo(String invoiceType, String language, String ban, String mobileBarcode) {
            this.invoiceType = invoiceType;
            this.language = language;
            this.ban = ban;
            this.mobileBarcode = mobileBarcode;
        }

        public String getInvoiceType() { return invoiceType; }

        public String getLanguage() { return language; }

        public String getBan() { return ban; }

        public String getMobileBarcode() { return mobileBarcode; }

        public void setInvoiceType(String invoiceType) { this.invoiceType = invoiceType; }

        public void setLanguage(String language) { this.language = language; }

        public void setBan(String ban) { this.ban = ban; }

        public void setMobileBarcode(String mobileBarcode) { this.mobileBarcode = mobileBarcode; }
    }
}
