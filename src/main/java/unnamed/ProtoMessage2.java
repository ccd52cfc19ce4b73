/*
 * Protobuf-lite style message with a name string and a list of values. A default instance is
 * created and registered when the class loads, and invokeMethod answers the runtime's requests,
 * chosen by numeric code, with that instance, new instances or builders.
 */
package unnamed;

public final class ProtoMessage2 extends ProtoBase
{
	private static final ProtoMessage2 DEFAULT_INSTANCE;

	private int bitField0_;

	private int bitField1_;

	private String name_;

	private ProtoList values_;

	@Override
	public final Object invokeMethod(int methodToInvoke)
	{
		switch (methodToInvoke)
		{
			case 1:
				return (byte) 1;
			case 3:
				Object[] objArr = new Object[]{"", "", "", ""};
				return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
			case 4:
				return new ProtoMessage2();
			case 5:
				return new ProtoBuilder(DEFAULT_INSTANCE);
			case 6:
				return DEFAULT_INSTANCE;
			default:
				// Codes other than 1, 3, 4, 5 and 6 throw a NullPointerException.
				throw null;
		}
	}

	static
	{
		ProtoMessage2 instance = new ProtoMessage2();
		DEFAULT_INSTANCE = instance;
		ProtoBase.register(ProtoMessage2.class, instance);
	}

	/**
	 * Fields start as the empty string and the shared empty list, so they are never null after
	 * construction.
	 */
	public ProtoMessage2()
	{
		this.name_ = "";
		this.values_ = ProtoCollections.EMPTY;
	}
}
