/*
 * Gathers static helpers of two kinds. startCors reads saved settings through SPUtils and starts
 * the NtripClient held by the shared CorsConnection, and getDeviceGuid finds or creates a device
 * identifier. The remaining methods size, parse, check, write and escape protocol-buffer style
 * messages using the app.proto.lazy descriptor types. The CORS methods share state only through
 * SPUtils keys such as cors_is_started and cors_connect_type, so startCors does nothing until
 * setCorsStarted(true) has stored the flag. computeFieldsSize and writeFields use the same
 * per-field branching: message-set extension or ordinary field, then unknown fields.
 */
package app.cors;

import app.connection.CorsConnection;
import app.model.SocketInfo;
import app.net.ntrip.NtripClient;
import app.proto.lazy.ByteSequence;
import app.proto.lazy.CodedInput;
import app.proto.lazy.CodedOutput;
import app.proto.lazy.DescriptorExtensionRegistry;
import app.proto.lazy.Descriptors;
import app.proto.lazy.ExtensionRegistryLite;
import app.proto.lazy.FieldSet;
import app.proto.lazy.LazyMessageSetItem;
import app.proto.lazy.MergeTarget;
import app.proto.lazy.Message;
import app.proto.lazy.MessageOrBuilder;
import app.proto.lazy.UnknownFieldSet;
import app.proto.lazy.WireFormat;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.protobuf.ByteString;
import com.pridatra.rtd.RtdConst;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * CORS 等工具类
 */
public final class CorsHelper implements CorsListener {

    public static CorsCallback callback;

    /**
     * The device-ID provider DeviceAuthorizer picked; it is chosen once and kept.
     */
    public static ICorsProvider provider;

    /**
     * 开始CORS
     */
    public static void startCors() {

        // Does nothing unless the saved cors_is_started flag is true, which only setCorsStarted
        // writes.
        if (isCorsStarted()) {
            CorsConnection connection = CorsConnection.instance;
            // The client is created lazily and kept on the shared connection, so later calls reuse
            // the same NtripClient.
            if (connection.client == null) {
                connection.client = new NtripClient();
            }
            NtripClient client = connection.client;

            SocketInfo socketInfo = new SocketInfo();
            socketInfo.type = getConnectType();
            // With the NTRIP type the host, port, credentials and mount point come from the cors_*
            // keys. Any other type reads only host and port from the cors_tcp_* keys. Each value
            // falls back to its built-in default when unset, and the port stays a string.
            if (getConnectType() == RtdConst.SOCKET_NTRIP) {
                socketInfo.host = SPUtils.getInstance().getString("cors_host", "203.0.113.10");
                socketInfo.port = SPUtils.getInstance().getString("cors_port", "2101");
                socketInfo.username = SPUtils.getInstance().getString("cors_username", "app");
                socketInfo.password = SPUtils.getInstance().getString("cors_password", "PASSWORD_PLACEHOLDER");
                socketInfo.mountPoint = SPUtils.getInstance().getString("cors_mount", "RTCM32");
            } else {
                socketInfo.host = SPUtils.getInstance().getString("cors_tcp_host", "203.0.113.10");
                socketInfo.port = SPUtils.getInstance().getString("cors_tcp_port", "2101");
            }
            Log.i("CORS", "getSocketInfo: CORS: " + socketInfo);
            // The listener comes from the connection, so incoming data goes wherever
            // CorsConnection routes it, not to this class.
            client.start(socketInfo, connection.listener);
            // The log file name is built from the current time with ':' and ' ' turned into '-' so
            // it is usable as a file name. It is only stored here, after start has been called.
            connection.name = "//sdcard/panda/log_cors/cors_byte_"
                    + TimeUtils.getNowString().replace(":", "-").replace(" ", "-") + ".txt";
        }

    }


    /**
     * Reads an Android system property by reflection on android.os.SystemProperties.get. Any
     * exception is swallowed and a null result becomes "", so callers never get null. After a
     * failure they get "" rather than defVal.
     */
    public static String getSystemProperty(String propName, String defVal) {
        String prop = null;
        try {
            Class<?> spClz = Class.forName("android.os.SystemProperties");
            Method method = spClz.getMethod("get", String.class, String.class);
            prop = (String) method.invoke(spClz, propName, defVal);
        } catch (Exception e) {
            e.toString();
        }
        if (prop == null) {
            prop = "";
        }
        return prop;
    }

    /**
     * 设置CORS是否启动
     */
    public static void setCorsStarted(boolean isStarted) {
        // Stored in the SPUtils default preferences, so the flag outlasts the process and is what
        // startCors checks next time.
        SPUtils.getInstance().put("cors_is_started", isStarted);
    }

    /**
     * CORS是否启动
     */
    public static boolean isCorsStarted() {
        return SPUtils.getInstance().getBoolean("cors_is_started", false);
    }

    /**
     * 获取连接类型
     *
     * @return 连接类型
     */
    public static int getConnectType() {
        // Defaults to RtdConst.SOCKET_NTRIP when nothing was saved. Any other stored value makes
        // startCors use the TCP host and port keys.
        return SPUtils.getInstance().getInt("cors_connect_type", RtdConst.SOCKET_NTRIP);
    }

    /**
     * 获取 GUID 外部存放文件，不可用时返回 null
     */
    public static File getGuidFile(Context context) {

        boolean hasPermission = false;
        // The external file is considered only below Android 11 (API R). From R on hasPermission
        // stays false and the method returns null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            int check = context.checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // Needs both the WRITE_EXTERNAL_STORAGE grant and mounted external storage.
            hasPermission = (check == PackageManager.PERMISSION_GRANTED)
                    && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        }

        if (hasPermission) {
            File rootDir = Environment.getExternalStorageDirectory();

            // Returns a path under the storage root's Android directory; the file itself may not
            // exist yet.
            return new File(rootDir, "Android/.GUID_uuid");
        }

        return null;
    }

    /**
     * Looks for an ID in order: the GUID_uuid system setting, the first line of the external GUID
     * file, then the private GUID preferences, and the first non-empty value wins. Only when all
     * are empty is a random UUID made and copied back to each place that can take it. Every write
     * failure is ignored, so the new value is still returned. With a null context all lookups are
     * skipped, giving a fresh unsaved UUID on every call.
     */
    public static String getDeviceGuid(Context context) {
        String uuid = "";

        if (context != null) {

            uuid = Settings.System.getString(context.getContentResolver(), "GUID_uuid");
        }

        if (TextUtils.isEmpty(uuid) && context != null) {

            File imeiFile = getGuidFile(context);

            if (imeiFile != null) {

                try (BufferedReader reader = new BufferedReader(new FileReader(imeiFile))) {
                    // readLine returns null for an empty file, which TextUtils.isEmpty treats as
                    // empty, so the preferences are tried next.
                    uuid = reader.readLine();
                } catch (Exception ignored) {
                }
            }
        }

        if (TextUtils.isEmpty(uuid)) {

            SharedPreferences sp;
            if (context == null) {
                sp = null;
            } else {
                sp = context.getSharedPreferences("GUID", Context.MODE_PRIVATE);
                uuid = sp.getString("uuid", "");
            }

            if (TextUtils.isEmpty(uuid)) {

                uuid = UUID.randomUUID().toString();

                if (sp != null) {
                    // apply writes to disk asynchronously, but the value is visible to the same
                    // preferences at once.
                    sp.edit().putString("uuid", uuid).apply();
                }

                if (context != null) {

                    // Writing system settings needs the WRITE_SETTINGS grant. Without it this copy
                    // is skipped, and later lookups find the ID in the file or preferences
                    // instead.
                    if (Settings.System.canWrite(context)) {
                        try {
                            Settings.System.putString(context.getContentResolver(),
                                    "GUID_uuid", uuid);
                        } catch (Exception ignored) {
                        }
                    }
                }

                File imeiFile = context == null ? null : getGuidFile(context);

                if (imeiFile != null) {

                    // Opening the FileWriter creates or truncates the file, so afterwards it holds
                    // only the UUID line.
                    try (BufferedWriter writer = new BufferedWriter(new FileWriter(imeiFile))) {
                        if (!imeiFile.exists()) imeiFile.createNewFile();
                        writer.write(uuid);
                        writer.flush();
                    } catch (Exception ignored) {
                    }
                }
            }
        }

        return uuid;
    }

    /**
     * Sums the encoded size of each entry in fields plus the message's unknown fields. When the
     * type uses message-set wire format, singular message extensions are sized as message-set
     * items and unknown fields are sized in message-set form. Every other entry goes through
     * FieldSet.computeFieldSize. The map is taken as given, whereas writeFields with ordered true
     * may add required fields before writing.
     */
    public static int computeFieldsSize(Message message,
                                        Map<Descriptors.FieldDescriptor, Object> fields) {
        int size = 0;
        final boolean messageSetWireFormat = message.getDescriptorForType().proto.getOptions().messageSetWireFormat;
        for (final Map.Entry<Descriptors.FieldDescriptor, Object> entry : fields.entrySet()) {
            final Descriptors.FieldDescriptor field = entry.getKey();
            final Object value = entry.getValue();
            if (messageSetWireFormat && field.proto.isExtension() &&
                    field.type == Descriptors.FieldDescriptor.Type.MESSAGE && !field.isRepeated()) {
                size += CodedOutput.computeMessageSetExtensionSize(field.proto.number, (Message) value);
            } else {
                size += FieldSet.computeFieldSize(field, value);
            }
        }

        final UnknownFieldSet unknownFields = message.getUnknownFields();
        size += messageSetWireFormat ? unknownFields.getSerializedSizeAsMessageSet()
                : unknownFields.getSerializedSize();
        return size;
    }


    /**
     * Decodes the value for one already-read tag from input into target. Message-set items are
     * handled first. For any other tag the field number is tag>>>3 and the wire type is tag&7; for
     * example, tag 18 gives field 2 with wire type 2. It returns true, except that for skipped
     * data the result of mergeFieldFrom or skipField is passed back.
     */
    public static boolean parseField(
            final CodedInput input,
            final UnknownFieldSet.Builder unknownFields,
            final ExtensionRegistryLite extensionRegistry,
            final Descriptors.Descriptor containingType,
            final MergeTarget target,
            int tag) {
        // message-set item
        if (containingType.proto.getOptions().messageSetWireFormat
                && tag == WireFormat.MESSAGE_SET_ITEM_TAG) {
            // Inside a message-set item the type id and the payload may arrive in either order, so
            // both are collected before anything is stored.
            ByteString rawBytes = null;
            int typeId = 0;
            DescriptorExtensionRegistry.ExtensionInfo extension = null;
            while (true) {
                final int tagInside = input.readTag();
                // Tag 0 ends the loop, and so does a tag that skipField declines, which is
                // normally the item's end-group tag.
                if (tagInside == 0) {
                    break;
                }

                if (tagInside == WireFormat.MESSAGE_SET_TYPE_ID_TAG) {
                    // A type id of 0 counts as absent, and an extension is looked up only with a
                    // DescriptorExtensionRegistry.
                    typeId = ((CodedInput.ArrayDecoder) input).readRawVarint32();
                    if (typeId != 0 &&
                            extensionRegistry instanceof DescriptorExtensionRegistry) {
                        extension = target.findExtensionByNumber((DescriptorExtensionRegistry) extensionRegistry, containingType, typeId);
                    }
                } else if (tagInside == WireFormat.MESSAGE_SET_MESSAGE_TAG) {
                    if (typeId != 0 && extension != null) {
                        ExtensionRegistryLite emptyRegistry = ExtensionRegistryLite.EMPTY;
                    }
                    // The payload is kept as raw bytes so it can be stored later whichever tag
                    // came first.
                    rawBytes = input.readLengthDelimited();
                } else if (!input.skipField(tagInside)) {
                    break;
                }
            }
            // Compares the last tag read with the item end tag, so an item cut short by tag 0 is
            // detected here.
            input.checkLastTagWas(WireFormat.MESSAGE_SET_ITEM_END_TAG);

            // An item is stored only when both a payload and a nonzero type id were seen;
            // otherwise nothing is kept.
            if ((rawBytes != null) && (typeId != 0)) {
                if (extension != null) {
                    Object value;
                    // For a known extension the payload is either wrapped unparsed in a
                    // LazyMessageSetItem or parsed at once, depending on target.hasField.
                    if (!target.hasField(null)) {
                        ExtensionRegistryLite emptyRegistry = ExtensionRegistryLite.EMPTY;
                        value = new LazyMessageSetItem(null, extensionRegistry, rawBytes);
                    } else {
                        value = target.parseMessageFromBytes(rawBytes, extensionRegistry, null, null);
                    }
                    target.setField(null, value);
                } else {
                    // For an unmatched type id the bytes become a length-delimited unknown field
                    // numbered by that type id, so they stay available to write out again.
                    if (unknownFields != null) {
                        final UnknownFieldSet.Field.Builder subBuilder = UnknownFieldSet.Field.newBuilder();
                        final UnknownFieldSet.Field unknownField = subBuilder.result;
                        if (unknownField.lengthDelimited == null) {
                            unknownField.lengthDelimited = new ArrayList<>();
                        }
                        subBuilder.result.lengthDelimited.add(rawBytes);
                        unknownFields.mergeField(typeId, subBuilder.build());
                    }
                }
            }
            return true;
        }

        int itemStartTag = WireFormat.MESSAGE_SET_ITEM_TAG;
        final int wireType = tag & 7;
        final int fieldNumber = tag >>> 3;
        boolean unknown = false;
        boolean packed = false;

        Descriptors.FieldDescriptor field;
        // Field numbers in an extension range get no descriptor here and continue as unknown
        // fields.
        if (containingType.isExtensionNumber(fieldNumber)) {
            if (extensionRegistry instanceof DescriptorExtensionRegistry
                    && target.findExtensionByNumber((DescriptorExtensionRegistry) extensionRegistry, containingType, fieldNumber) != null) {
                throw null;
            }
            field = null;
        } else if (target.getContainerType() == MergeTarget.ContainerType.MESSAGE) {
            field = containingType.findFieldByNumber(fieldNumber);
        } else {
            field = null;
        }

        // A known field is read only if the wire type matches its unpacked encoding, or its packed
        // encoding when the field is packed. Any other wire type is handled like an unknown field.
        if (field == null) {
            unknown = true; // Unknown field.
        } else if (wireType == FieldSet.getWireFormatForFieldType(field.getLiteType(), false)) {
            // Normal, non-packed value.
        } else if (field.isPacked() && (wireType == FieldSet.getWireFormatForFieldType(field.getLiteType(), true))) {
            // Packed value.
            packed = true;
        } else {
            unknown = true; // Wrong wire type.
        }

        if (unknown) { // Unknown field or wrong wire type.  Skip.
            if (unknownFields != null) {
                // Unknown data is kept in unknownFields when it is given, and skipped otherwise.
                return unknownFields.mergeFieldFrom(tag, input);
            }
            return input.skipField(tag);
        }

        if (packed) {
            // The length prefix becomes a limit so the loops below read exactly the packed bytes;
            // the previous limit is restored by hand afterwards.
            final int oldLimit = input.pushLimit(input.readRawVarint32());
            if (field.getLiteType() == WireFormat.FieldType.ENUM) {
                while (input.getBytesUntilLimit() > 0) {
                    final int rawValue = ((CodedInput.ArrayDecoder) input).readRawVarint32();
                    final Descriptors.EnumValueDescriptor value;
                    if (field.file.supportsUnknownEnumValue()) {
                        value = field.getEnumType().findValueByNumberCreatingIfUnknown(rawValue);
                    } else {
                        value = field.getEnumType().findValueByNumber(rawValue);
                        // In files without open enums, an unrecognized number is kept as an
                        // unknown varint and is not added to the list.
                        if (value == null) {
                            if (unknownFields != null) {
                                unknownFields.mergeVarintField(fieldNumber, rawValue);
                            }
                            continue;
                        }
                    }
                    target.addRepeatedField(field, value);
                }
            } else {
                while (input.getBytesUntilLimit() > 0) {
                    final Object value = WireFormat.readPrimitiveField(input, field.getLiteType(), target.getUtf8Validation(field));
                    target.addRepeatedField(field, value);
                }
            }
            // restore the previous limit
            final CodedInput.ArrayDecoder stream = (CodedInput.ArrayDecoder) input;
            // Relies on input being an ArrayDecoder, as the earlier casts do. Setting currentLimit
            // back and recomputing the buffer size undoes the pushLimit above.
            stream.currentLimit = oldLimit;
            stream.recomputeBufferSizeAfterLimit();
        } else {
            final Object value;
            // Case labels are ordinals of field.type's enum, so reordering its constants changes
            // which branch runs.
            switch (field.type.ordinal()) {
                case 9: {
                    // group
                    value = target.parseGroup(input, extensionRegistry, field, null);
                    break;
                }
                case 10: {
                    // message
                    value = target.parseMessage(input, extensionRegistry, field, null);
                    break;
                }
                case 13: {
                    // enum
                    final int rawValue = ((CodedInput.ArrayDecoder) input).readRawVarint32();
                    if (field.file.supportsUnknownEnumValue()) {
                        value = field.getEnumType().findValueByNumberCreatingIfUnknown(rawValue);
                    } else {
                        final Descriptors.EnumValueDescriptor temp = field.getEnumType().findValueByNumber(rawValue);
                        if (temp == null) {
                            if (unknownFields != null) {
                                unknownFields.mergeVarintField(fieldNumber, rawValue);
                            }
                            // An unrecognized closed-enum value leaves target unchanged, yet the
                            // tag still counts as consumed.
                            return true;
                        } else {
                            value = temp;
                        }
                    }
                    break;
                }
                default: {
                    // Every other type is a scalar read selected by its lite type, and string
                    // UTF-8 checking follows target.getUtf8Validation.
                    value = WireFormat.readPrimitiveField(input, field.getLiteType(), target.getUtf8Validation(field));
                    break;
                }
            }

            // field.isRepeated() picks the store call, and the same test marks list values in
            // findMissingFields.
            if (field.isRepeated()) {
                target.addRepeatedField(field, value);
            } else {
                target.setField(field, value);
            }
        }
        return true;
    }

    /**
     * Appends a path for every field where isRequired() holds but message.hasField(field) is false,
     * recursing into message values. Paths are joined by buildFieldPath.
     */
    public static void findMissingFields(MessageOrBuilder message, final String prefix,
                                         final List<String> results) {
        // Direct required fields of this message are reported before any nested ones. For example,
        // a missing required id inside the second items element gives "items[1].id".
        for (final Descriptors.FieldDescriptor field : message.getDescriptorForType().getFields()) {
            if (field.isRequired() && !message.hasField(field)) {
                results.add(prefix + field.proto.getName());
            }
        }

        // Recursion follows the getAllFields entries rather than every field in the descriptor.
        for (final Map.Entry<Descriptors.FieldDescriptor, Object> entry : message.getAllFields().entrySet()) {
            final Descriptors.FieldDescriptor field = entry.getKey();
            final Object value = entry.getValue();

            if (field.type.javaType == Descriptors.FieldDescriptor.JavaType.MESSAGE) {
                // List elements each get their own index. A singular value is visited only when
                // message.hasField(field) is true.
                if (field.isRepeated()) {
                    int i = 0;
                    // The cast assumes a repeated message value is a List of MessageOrBuilder.
                    for (final MessageOrBuilder element : (List<MessageOrBuilder>) value) {
                        final String subPrefix = buildFieldPath(prefix, field, i++);
                        findMissingFields(element, subPrefix, results);
                    }
                } else {
                    if (message.hasField(field)) {
                        final String subPrefix = buildFieldPath(prefix, field, -1);
                        findMissingFields((MessageOrBuilder) value, subPrefix, results);
                    }
                }
            }
        }
    }

    /**
     * Adds one segment that always ends in '.', and index -1 means no brackets. For example,
     * prefix "a.", segment "b" and index 2 give "a.b[2].". When field.proto.isExtension() holds,
     * field.fullName is shown in parentheses instead.
     */
    public static String buildFieldPath(final String prefix,
                                        final Descriptors.FieldDescriptor field, final int index) {
        final StringBuilder builder = new StringBuilder(prefix);
        if (field.proto.isExtension()) {
            builder.append('(');
            builder.append(field.fullName);
            builder.append(')');
        } else {
            builder.append(field.proto.getName());
        }
        if (index != -1) {
            builder.append('[');
            builder.append(index);
            builder.append(']');
        }
        builder.append('.');
        return builder.toString();
    }

    /**
     * Writes every entry of fields, then the unknown fields, to output. Message-set extensions and
     * unknown fields are handled as in computeFieldsSize. With ordered true the entries go out in
     * the TreeMap's key order.
     */
    public static void writeFields(Message message,
                                   Map<Descriptors.FieldDescriptor, Object> fields,
                                   final CodedOutput output, boolean ordered)
            throws CodedOutput.OutOfSpaceException {
        boolean messageSetWireFormat = message.getDescriptorForType().proto.getOptions().messageSetWireFormat;
        // Ordering copies into a TreeMap, so the key type must be Comparable. Fields with isRequired() true
        // that are absent are filled from message.getField(field). The caller's map is not modified.
        if (ordered) {
            Map<Descriptors.FieldDescriptor, Object> newMap = new TreeMap<Descriptors.FieldDescriptor, Object>(fields);
            for (final Descriptors.FieldDescriptor field : message.getDescriptorForType().getFields()) {
                if (field.isRequired() && !newMap.containsKey(field)) {
                    newMap.put(field, message.getField(field));
                }
            }
            fields = newMap;
        }
        for (final Map.Entry<Descriptors.FieldDescriptor, Object> entry :
                fields.entrySet()) {
            final Descriptors.FieldDescriptor field = entry.getKey();
            final Object value = entry.getValue();
            if (messageSetWireFormat && field.proto.isExtension() &&
                    field.type == Descriptors.FieldDescriptor.Type.MESSAGE && !field.isRepeated()) {
                output.writeMessageSetExtension(field.proto.number, (Message) value);
            } else {
                FieldSet.writeField(field, value, output);
            }
        }

        // Unknown fields are always written last, after every known field.
        final UnknownFieldSet unknownFields = message.getUnknownFields();
        if (messageSetWireFormat) {
            unknownFields.writeAsMessageSetTo(output);
        } else {
            unknownFields.writeTo(output);
        }
    }

    /**
     * Builds an escaped text form of the bytes. The listed control and quote characters get named
     * escapes, bytes 0x20 to 0x7e are copied, and every other byte becomes a three-digit octal
     * escape. byteAt can return a negative value: 0xFF arrives as -1, and the masks still yield
     * \377.
     */
    public static String escapeBytes(final ByteSequence input)
    {
        final StringBuilder builder = new StringBuilder(input.size());
        for (int i = 0; i < input.size(); i++)
        {
            int x = input.byteAt(i);
            String s;
            switch (x)
            {
                // Java does not recognize \a or \v, apparently.
                case 7: s = "\\a" ; break;
                case '\b': s = "\\b" ;break;
                case '\f': s = "\\f" ;break;
                case '\n': s = "\\n" ;break;
                case '\r': s = "\\r" ;break;
                case '\t': s = "\\t" ;break;
                case 11: s = "\\v" ;break;
                case '\\': s = "\\\\";break;
                case '\'': s = "\\'" ;break;
                case '\"': s = "\\\"" ;break;
                default: {
                    if (x >= 0x20 && x <= 0x7e) {
                        builder.append((char) x);
                    } else {
                        builder.append('\\');
                        // The first octal digit uses only two bits because a byte needs at most
                        // three bits there; for example 0x01 becomes \001.
                        builder.append((char) ('0' + ((x >>> 6) & 3)));
                        builder.append((char) ('0' + ((x >>> 3) & 7)));
                        builder.append((char) ('0' + ((x >>> 0) & 7)));
                    }
                    // s is null here because this branch already appended its text directly.
                    s = null;
                }
            }
            if(s!=null)
                builder.append(s);
        }
        return builder.toString();
    }
}
