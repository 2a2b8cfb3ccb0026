package ixravio;

/**
 * The region a member registers from: ROC (Taiwan ID card holders) or any other. The register
 * screens compare against it (RegisterCountryInfoActivity.region, RegisterMemberInfoActivity.idType).
 */
public enum RegionType {
    ROC,
    OTHER
}
