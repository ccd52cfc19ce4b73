package unnamed;

/** The emoji metadata repository: root of the code-point trie BindingRegistry.iterateGraphemes walks. */
public final class EmojiMetadataRepo {
    public final CodePointTrie rootNode;

    public EmojiMetadataRepo(CodePointTrie rootNode) {
        this.rootNode = rootNode;
    }
}
