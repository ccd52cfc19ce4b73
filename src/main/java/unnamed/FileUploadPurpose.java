/*
 * Lists upload purposes, from business branding images to identity and tax documents.
 */
package unnamed;

public enum FileUploadPurpose {

    BusinessIcon,

    BusinessLogo,

    CryptoOnrampKycDocument,

    CustomerSignature,

    DisputeEvidence,

    IdentityDocument,

    PciDocument,

    TaxDocumentUserUpload,

    IdentityPrivate
}
