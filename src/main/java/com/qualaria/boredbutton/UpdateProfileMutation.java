/*
 * Describes one GraphQL mutation that sends an avatar, a username and an optional referrer URL,
 * and maps the returned user record with its nested profile into value objects. The constructor
 * checks its arguments and stores them in UpdateProfileVariables, which the Apollo runtime reads
 * through valueMap() and marshaller() when composeRequestBody() builds the request. For the reply,
 * responseFieldMapper() starts a chain of three mappers: UpdateProfileDataMapper reads the
 * updateProfile object, UpdateProfileFieldsMapper reads fifteen fields in FIELDS order, and
 * ProfileInfoMapper reads the nested profile. In UpdateProfileFields only __typename and id are
 * required, while every ProfileInfo field is required; each value class caches its hash code and
 * string form after first use.
 */
package com.qualaria.boredbutton;

import app.model.SchemaFieldType;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import okio.ByteString;
import app.model.AccountStatus;
import app.model.Language;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Both data type parameters are UpdateProfileData, so wrapData() needs no conversion; the
 * variables type is the nested UpdateProfileVariables.
 */
public final class UpdateProfileMutation implements GraphqlOperation.Mutation<UpdateProfileMutation.UpdateProfileData, UpdateProfileMutation.UpdateProfileData, UpdateProfileMutation.UpdateProfileVariables> {
  /**
   * The query document to execute.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation UpdateProfile($avatar: String!, $username: String!, $referrerUrl: String) {\n"
      + "  updateProfile(avatar: $avatar, username: $username, referrerUrl: $referrerUrl) {\n"
      + "    __typename\n"
      + "    dateOfBirth\n"
      + "    deviceId\n"
      + "    email\n"
      + "    firstName\n"
      + "    id\n"
      + "    language\n"
      + "    lastName\n"
      + "    publicWalletAddress\n"
      + "    roles\n"
      + "    status\n"
      + "    timezone\n"
      + "    tosAcceptedAt\n"
      + "    username\n"
      + "    profile {\n"
      + "      __typename\n"
      + "      avatar\n"
      + "      createdAt\n"
      + "      exp\n"
      + "      level\n"
      + "      modifiedAt\n"
      + "      userId\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * The operation name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    // The literal matches the operation name declared in QUERY_DOCUMENT, which lets the server
    // select this operation when the name is sent with the document.
    @Override
    public String name() {
      return "UpdateProfile";
    }
  };

  /**
   * Built once in the constructor and returned as the same instance by every variables() call.
   */
  private final UpdateProfileMutation.UpdateProfileVariables variables;

  /**
   * All three arguments are required. A missing referrer URL is an Input whose defined flag is false,
   * never null, because UpdateProfileVariables reads referrerUrl.defined directly.
   */
  public UpdateProfileMutation(String avatar, String username,
      Input referrerUrl) {
    // Each check throws a NullPointerException before the variables object is built, so a failed
    // construction leaves nothing behind; the returned values are discarded because the raw
    // arguments are passed on unchanged.
    Utils.checkNotNull(avatar, "avatar == null");
    Utils.checkNotNull(username, "username == null");
    Utils.checkNotNull(referrerUrl, "referrerUrl == null");
    variables = new UpdateProfileMutation.UpdateProfileVariables(avatar, username, referrerUrl);
  }

  // Mapper that reads the response data of this operation.
  @Override
  public ResponseFieldMapper<UpdateProfileMutation.UpdateProfileData> responseFieldMapper() {
    // A new mapper per call; it carries only a nested field mapper, no response state.
    return new UpdateProfileData.UpdateProfileDataMapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters requestContext) {
    // Hands this operation to Apollo's composer, which takes the name, operationId() and, when
    // withQueryDocument is true, the document from it, and writes the variables through
    // UpdateProfileVariables.marshaller().
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, requestContext);
  }

  @Override
  public String operationId() {
    // Fixed identifier returned unchanged; the composer can send it as the persisted-query id
    // instead of or alongside QUERY_DOCUMENT.
    return "8fa1057345cbf52189e44c5a802bcf36eaf914b996f165066b31a6a52ddfa784";
  }

  @Override
  public UpdateProfileMutation.UpdateProfileVariables variables() {
    // Returns the instance built in the constructor, so callers share one set of variables.
    return variables;
  }

  /**
   * Returns its argument unchanged, so the response holds exactly what the mapper produced.
   */
  @Override
  public UpdateProfileData wrapData(UpdateProfileData data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Holds the values twice: in a map for valueMap() and in fields for the writer in marshaller(). Both leave
   * referrerUrl out under the same flag check.
   */
  @SuppressWarnings("unchecked")
  public static final class UpdateProfileVariables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so valueMap() yields avatar, username, then referrerUrl.
     */
    private final transient Map variableValues = new LinkedHashMap();

    /**
     * The marshaller reads avatar, username and referrerUrl from these fields, not from
     * variableValues, so both copies must be filled from the same arguments.
     */
    private final String avatar;

    private final String username;

    private final Input referrerUrl;

    /**
     * Package-private and unchecked: the null checks live in the UpdateProfileMutation
     * constructor, which is the path that creates this object here.
     */
    UpdateProfileVariables(String avatar, String username,
        Input referrerUrl) {
      this.avatar = avatar;
      this.username = username;
      this.referrerUrl = referrerUrl;
      // Put order sets the iteration order of valueMap(): avatar, then username, then referrerUrl
      // when present.
      this.variableValues.put("avatar", avatar);
      this.variableValues.put("username", username);
      // When the flag is false the key is left out of the map rather than mapped to null, which
      // matches the writer in marshaller().
      if (referrerUrl.defined) {
        // A defined Input whose value is null still adds the key, mapped to null, which is
        // different from leaving the key out.
        this.variableValues.put("referrerUrl", referrerUrl.value);
      }
    }

    // Writes the variables; the referrer URL only when it was given.
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // avatar and username are written unconditionally, in the same order as in the map; they
          // stay non-null only because the outer constructor checked them.
          writer.writeString("avatar", avatar);

          writer.writeString("username", username);

          if (referrerUrl.defined) {
            // Input is used raw, so value is an Object here; the cast requires the given referrer
            // URL to be a String, otherwise marshalling fails with a ClassCastException.
            writer.writeString("referrerUrl", (String) referrerUrl.value);
          }
        }
      };
    }

    @Override
    public Map valueMap() {
      // Read-only view of the live map; the map is filled only in the constructor, so the view
      // does not change afterwards.
      return Collections.unmodifiableMap(variableValues);
    }
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  public static class UpdateProfileData implements GraphqlOperation.ResponseData {
    /**
     * One required object field whose three arguments are markers of kind Variable naming avatar,
     * username and referrerUrl, so their values come from the operation's variables rather than
     * being literals.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forObject("updateProfile", "updateProfile", new UnmodifiableMapBuilder(3)
          .put("avatar", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "avatar")
          .build())
          .put("username", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "username")
          .build())
          .put("referrerUrl", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "referrerUrl")
          .build())
        .build(), false, Collections.emptyList())
    };

    /**
     * Never null, enforced by the constructor check below.
     */
    final UpdateProfileMutation.UpdateProfileFields updateProfile;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public UpdateProfileData(UpdateProfileMutation.UpdateProfileFields updateProfile) {
      // A reply without the updateProfile object fails here with the given message.
      this.updateProfile = Utils.checkNotNull(updateProfile, "updateProfile == null");
    }

    public UpdateProfileMutation.UpdateProfileFields getUpdateProfile() {
      return this.updateProfile;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof UpdateProfileData) {
        UpdateProfileData that = (UpdateProfileData) obj;
        // Delegates to UpdateProfileFields.equals, which compares all fifteen fields.
        return this.updateProfile.equals(that.updateProfile);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example of the formula: h = 1000003 ^ updateProfile.hashCode(); with an inner hash
      // of 0 the result is 1000003. The cache is written before the volatile flag so a reader that
      // sees the flag sees the value.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= updateProfile.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      // Built only on the first call; the referenced value classes are not changed afterwards, so
      // the cached text stays current.
      if (stringCache == null) {
        stringCache = "Data{"
          + "updateProfile=" + updateProfile
          + "}";
      }
      return stringCache;
    }

    public static final class UpdateProfileDataMapper implements ResponseFieldMapper<UpdateProfileData> {
      /**
       * Created once per data mapper and reused for every read.
       */
      final UpdateProfileFields.UpdateProfileFieldsMapper fieldsMapper = new UpdateProfileFields.UpdateProfileFieldsMapper();

      @Override
      public UpdateProfileData map(ResponseReader reader) {
        // readObject passes a reader scoped to the nested updateProfile object, which fieldsMapper
        // then reads field by field.
        final UpdateProfileFields updateProfile = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<UpdateProfileFields>() {
          @Override
          public UpdateProfileFields read(ResponseReader reader) {
            return fieldsMapper.map(reader);
          }
        });
        return new UpdateProfileData(updateProfile);
      }
    }
  }

  public static class UpdateProfileFields {
    /**
     * The flag after the argument map is the optional marker: true for every field except
     * __typename and id. language and status are declared as plain strings and converted to enums
     * in the mapper; profile is a nested object read by ProfileInfoMapper.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("dateOfBirth", "dateOfBirth", null, true, SchemaFieldType.DATETIME, Collections.emptyList()),
        ResponseField.forString("deviceId", "deviceId", null, true, Collections.emptyList()),
        ResponseField.forString("email", "email", null, true, Collections.emptyList()),
        ResponseField.forString("firstName", "firstName", null, true, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, false, SchemaFieldType.UUID, Collections.emptyList()),
        ResponseField.forString("language", "language", null, true, Collections.emptyList()),
        ResponseField.forString("lastName", "lastName", null, true, Collections.emptyList()),
        ResponseField.forString("publicWalletAddress", "publicWalletAddress", null, true, Collections.emptyList()),
        ResponseField.forList("roles", "roles", null, true, Collections.emptyList()),
        ResponseField.forString("status", "status", null, true, Collections.emptyList()),
        ResponseField.forString("timezone", "timezone", null, true, Collections.emptyList()),
        ResponseField.forCustomType("tosAcceptedAt", "tosAcceptedAt", null, true, SchemaFieldType.DATETIME, Collections.emptyList()),
        ResponseField.forString("username", "username", null, true, Collections.emptyList()),
        ResponseField.forObject("profile", "profile", null, true, Collections.emptyList())
    };

    final String typename;

    /**
     * Object because dateOfBirth and tosAcceptedAt are DATETIME custom scalars whose Java class
     * comes from the registered adapter.
     */
    final Object dateOfBirth;

    final String deviceId;

    final String email;

    final String firstName;

    final Object id;

    /**
     * Built from the raw string with Language.fromRawValue; null when the response value is null.
     */
    final Language language;

    final String lastName;

    final String publicWalletAddress;

    /**
     * Null when the response carries no roles; stored as the mapper produced it.
     */
    final List<String> roles;

    final AccountStatus status;

    final String timezone;

    final Object tosAcceptedAt;

    final String username;

    /**
     * Optional, so callers of getProfile() must handle null.
     */
    final UpdateProfileMutation.ProfileInfo profile;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public UpdateProfileFields(String typename, Object dateOfBirth,
        String deviceId, String email, String firstName,
        Object id, Language language, String lastName,
        String publicWalletAddress, List<String> roles,
        AccountStatus status, String timezone, Object tosAcceptedAt,
        String username, UpdateProfileMutation.ProfileInfo profile) {
      // Only __typename and id are checked; every other field may legally be null, matching the
      // optional flags in FIELDS.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.dateOfBirth = dateOfBirth;
      this.deviceId = deviceId;
      this.email = email;
      this.firstName = firstName;
      this.id = Utils.checkNotNull(id, "id == null");
      this.language = language;
      this.lastName = lastName;
      this.publicWalletAddress = publicWalletAddress;
      this.roles = roles;
      this.status = status;
      this.timezone = timezone;
      this.tosAcceptedAt = tosAcceptedAt;
      this.username = username;
      this.profile = profile;
    }

    public String getDeviceId() {
      return this.deviceId;
    }

    public String getEmail() {
      return this.email;
    }

    public String getFirstName() {
      return this.firstName;
    }

    public Object getId() {
      return this.id;
    }

    public String getLastName() {
      return this.lastName;
    }

    public String getUsername() {
      return this.username;
    }

    public UpdateProfileMutation.ProfileInfo getProfile() {
      return this.profile;
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "UpdateProfile{"
          + "__typename=" + typename + ", "
          + "dateOfBirth=" + dateOfBirth + ", "
          + "deviceId=" + deviceId + ", "
          + "email=" + email + ", "
          + "firstName=" + firstName + ", "
          + "id=" + id + ", "
          + "language=" + language + ", "
          + "lastName=" + lastName + ", "
          + "publicWalletAddress=" + publicWalletAddress + ", "
          + "roles=" + roles + ", "
          + "status=" + status + ", "
          + "timezone=" + timezone + ", "
          + "tosAcceptedAt=" + tosAcceptedAt + ", "
          + "username=" + username + ", "
          + "profile=" + profile
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof UpdateProfileFields) {
        UpdateProfileFields that = (UpdateProfileFields) obj;
        // The optional fields use a null-aware comparison: two nulls are equal and null never
        // equals a value; __typename and id are compared directly because the constructor keeps
        // them non-null.
        return this.typename.equals(that.typename)
         && ((this.dateOfBirth == null) ? (that.dateOfBirth == null) : this.dateOfBirth.equals(that.dateOfBirth))
         && ((this.deviceId == null) ? (that.deviceId == null) : this.deviceId.equals(that.deviceId))
         && ((this.email == null) ? (that.email == null) : this.email.equals(that.email))
         && ((this.firstName == null) ? (that.firstName == null) : this.firstName.equals(that.firstName))
         && this.id.equals(that.id)
         && ((this.language == null) ? (that.language == null) : this.language.equals(that.language))
         && ((this.lastName == null) ? (that.lastName == null) : this.lastName.equals(that.lastName))
         && ((this.publicWalletAddress == null) ? (that.publicWalletAddress == null) : this.publicWalletAddress.equals(that.publicWalletAddress))
         && ((this.roles == null) ? (that.roles == null) : this.roles.equals(that.roles))
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
         && ((this.timezone == null) ? (that.timezone == null) : this.timezone.equals(that.timezone))
         && ((this.tosAcceptedAt == null) ? (that.tosAcceptedAt == null) : this.tosAcceptedAt.equals(that.tosAcceptedAt))
         && ((this.username == null) ? (that.username == null) : this.username.equals(that.username))
         && ((this.profile == null) ? (that.profile == null) : this.profile.equals(that.profile));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // A null field contributes 0, and x ^ 0 = x, so a null round leaves only the
        // multiplication: for example, 1000003 stays 1000003 if dateOfBirth is null right after an
        // all-zero start.
        h ^= (dateOfBirth == null) ? 0 : dateOfBirth.hashCode();
        h *= 1000003;
        h ^= (deviceId == null) ? 0 : deviceId.hashCode();
        h *= 1000003;
        h ^= (email == null) ? 0 : email.hashCode();
        h *= 1000003;
        h ^= (firstName == null) ? 0 : firstName.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (language == null) ? 0 : language.hashCode();
        h *= 1000003;
        h ^= (lastName == null) ? 0 : lastName.hashCode();
        h *= 1000003;
        h ^= (publicWalletAddress == null) ? 0 : publicWalletAddress.hashCode();
        h *= 1000003;
        h ^= (roles == null) ? 0 : roles.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (timezone == null) ? 0 : timezone.hashCode();
        h *= 1000003;
        h ^= (tosAcceptedAt == null) ? 0 : tosAcceptedAt.hashCode();
        h *= 1000003;
        h ^= (username == null) ? 0 : username.hashCode();
        h *= 1000003;
        h ^= (profile == null) ? 0 : profile.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class UpdateProfileFieldsMapper implements ResponseFieldMapper<UpdateProfileFields> {
      /**
       * Created once and reused for each nested profile this mapper reads.
       */
      final UpdateProfileMutation.ProfileInfo.ProfileInfoMapper profileInfoMapper = new
          UpdateProfileMutation.ProfileInfo.ProfileInfoMapper();

      @Override
      public UpdateProfileFields map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The cast only holds for entries built with ResponseField.forCustomType and a CustomType; plain string
        // entries are read with reader.readString instead.
        final Object dateOfBirth = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String deviceId = reader.readString(FIELDS[2]);
        final String email = reader.readString(FIELDS[3]);
        final String firstName = reader.readString(FIELDS[4]);
        final Object id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
        final String languageValue = reader.readString(FIELDS[6]);
        // A null string stays null rather than being passed to fromRawValue.
        final Language language = languageValue != null ? Language.fromRawValue(languageValue) : null;
        final String lastName = reader.readString(FIELDS[7]);
        final String publicWalletAddress = reader.readString(FIELDS[8]);
        // Each list element is a scalar, so it is read directly as a string without a nested
        // object reader.
        final List<String> roles = reader.readList(FIELDS[9], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final String statusValue = reader.readString(FIELDS[10]);
        // Same pattern as language: a null string gives a null status, any other value goes
        // through AccountStatus.fromRawValue.
        final AccountStatus status = statusValue != null ? AccountStatus.fromRawValue(statusValue) : null;
        final String timezone = reader.readString(FIELDS[11]);
        final Object tosAcceptedAt = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[12]);
        final String username = reader.readString(FIELDS[13]);
        // Reads the optional nested profile through profileInfoMapper, which enforces its own
        // required fields.
        final UpdateProfileMutation.ProfileInfo profile = reader.readObject(FIELDS[14], new ResponseReader.ObjectReader<UpdateProfileMutation.ProfileInfo>() {
          @Override
          public UpdateProfileMutation.ProfileInfo read(ResponseReader reader) {
            return profileInfoMapper.map(reader);
          }
        });
        // Argument order must match the constructor's parameter order; several neighbouring
        // parameters are Strings, so a swap would still compile.
        return new UpdateProfileFields(typename, dateOfBirth, deviceId, email, firstName, id, language, lastName, publicWalletAddress, roles, status, timezone, tosAcceptedAt, username, profile);
      }
    }
  }

  public static class ProfileInfo {
    /**
     * Every entry has the optional flag false, and the constructor checks each value, so a profile
     * missing any field fails to build.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("avatar", "avatar", null, false, Collections.emptyList()),
        ResponseField.forCustomType("createdAt", "createdAt", null, false, SchemaFieldType.DATETIME, Collections.emptyList()),
        ResponseField.forCustomType("exp", "exp", null, false, SchemaFieldType.NONNEGATIVEINT, Collections.emptyList()),
        ResponseField.forCustomType("level", "level", null, false, SchemaFieldType.NONNEGATIVEINT, Collections.emptyList()),
        ResponseField.forCustomType("modifiedAt", "modifiedAt", null, false, SchemaFieldType.DATETIME, Collections.emptyList()),
        ResponseField.forCustomType("userId", "userId", null, false, SchemaFieldType.UUID, Collections.emptyList())
    };

    final String typename;

    final String avatar;

    final Object createdAt;

    /**
     * exp and level are NONNEGATIVEINT custom scalars, typed as Object because the adapter decides
     * their Java class.
     */
    final Object exp;

    final Object level;

    final Object modifiedAt;

    final Object userId;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public ProfileInfo(String typename, String avatar, Object createdAt,
        Object exp, Object level, Object modifiedAt,
        Object userId) {
      // Each check throws a NullPointerException with a message naming the missing field.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.avatar = Utils.checkNotNull(avatar, "avatar == null");
      this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
      this.exp = Utils.checkNotNull(exp, "exp == null");
      this.level = Utils.checkNotNull(level, "level == null");
      this.modifiedAt = Utils.checkNotNull(modifiedAt, "modifiedAt == null");
      this.userId = Utils.checkNotNull(userId, "userId == null");
    }

    public String getAvatar() {
      return this.avatar;
    }

    public Object getExp() {
      return this.exp;
    }

    public Object getLevel() {
      return this.level;
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Profile{"
          + "__typename=" + typename + ", "
          + "avatar=" + avatar + ", "
          + "createdAt=" + createdAt + ", "
          + "exp=" + exp + ", "
          + "level=" + level + ", "
          + "modifiedAt=" + modifiedAt + ", "
          + "userId=" + userId
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof ProfileInfo) {
        ProfileInfo that = (ProfileInfo) obj;
        // All fields are non-null, so plain equals calls suffice; __typename is included in the
        // comparison.
        return this.typename.equals(that.typename)
         && this.avatar.equals(that.avatar)
         && this.createdAt.equals(that.createdAt)
         && this.exp.equals(that.exp)
         && this.level.equals(that.level)
         && this.modifiedAt.equals(that.modifiedAt)
         && this.userId.equals(that.userId);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Seven multiply-then-xor rounds in declaration order, computed once and then served from
      // hashCodeCache.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= avatar.hashCode();
        h *= 1000003;
        h ^= createdAt.hashCode();
        h *= 1000003;
        h ^= exp.hashCode();
        h *= 1000003;
        h ^= level.hashCode();
        h *= 1000003;
        h ^= modifiedAt.hashCode();
        h *= 1000003;
        h ^= userId.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class ProfileInfoMapper implements ResponseFieldMapper<ProfileInfo> {
      @Override
      public ProfileInfo map(ResponseReader reader) {
        // Indices follow FIELDS order. Entries 2 to 6 are custom scalars and need the ResponseField.CustomTypeField
        // cast.
        final String typename = reader.readString(FIELDS[0]);
        // avatar is a plain string, so it is read with readString and needs no cast.
        final String avatar = reader.readString(FIELDS[1]);
        final Object createdAt = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        final Object exp = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
        final Object level = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
        final Object modifiedAt = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
        final Object userId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[6]);
        return new ProfileInfo(typename, avatar, createdAt, exp, level, modifiedAt, userId);
      }
    }
  }
}
