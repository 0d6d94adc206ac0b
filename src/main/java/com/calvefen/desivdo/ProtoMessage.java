/*
 * Protobuf-lite message with a name string and a repeated entries list. The shared default
 * instance is registered when the class is initialized.
 */
package com.calvefen.desivdo;

public final class ProtoMessage extends GeneratedMessageLite implements MessageLite {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private int bitField0;
    private String name_ = "";
    private ProtobufList entries_ = GeneratedMessageLite.emptyProtobufList();

    static {
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        registerDefaultInstance(ProtoMessage.class, protoMessage);
    }

    @Override
    public final Object dynamicMethod(int i) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoMessageBuilder(null);
                }
                return new ProtoMessage();
            }
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ProfileMessage.class});
        }
        return (byte) 1;
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getName() {
        return this.name_;
    }

    public final ProtobufList getEntries() {
        return this.entries_;
    }
}
