package unnamed;

/** What a Link account-type entry stands for (LinkAccountTypeBase.getType). */
public enum LinkAccountKind {
    Link,
    AddCard
}
