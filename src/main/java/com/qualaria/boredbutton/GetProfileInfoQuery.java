/*
 * Describes the GetProfileInfo GraphQL query to Apollo: queryDocument and operationId supply what
 * composeRequestBody sends, and the variables are empty. responseFieldMapper parses the reply
 * top-down: Data.Mapper reads me through Me.Mapper, and Me.Mapper reads profile through
 * Profile.Mapper, each reading its fields by index into its own FIELDS array. The Me and Profile
 * constructors check again the fields that FIELDS marks as non-null. Changing a selected field
 * means editing the query text, the FIELDS entry, the mapper read and the constructor together.
 */
package com.qualaria.boredbutton;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import app.model.SchemaFieldType;

import java.util.Collections;

import okio.ByteString;

/**
 * Reads the user this device is signed in as. The selection follows UpdateProfile's, limited to
 * the fields LinkInfo reads; QUERY_DOCUMENT, each FIELDS array and each mapper list them in the
 * same order.
 */
public final class GetProfileInfoQuery implements GraphqlOperation.Query<GetProfileInfoQuery.Data, GetProfileInfoQuery.Data, Operation.Variables> {
  /**
   * Minified before use, so the document sent to the server has its line breaks and indentation
   * collapsed.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetProfileInfo {\n"
      + "  me {\n"
      + "    __typename\n"
      + "    deviceId\n"
      + "    email\n"
      + "    firstName\n"
      + "    id\n"
      + "    lastName\n"
      + "    username\n"
      + "    profile {\n"
      + "      __typename\n"
      + "      avatar\n"
      + "      exp\n"
      + "      level\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * Anonymous OperationName whose name() returns GetProfileInfo, matching the operation name in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetProfileInfo";
    }
  };

  @Override
  public String operationId() {
    // Fixed identifier that composeRequestBody can send when automatic persisted queries are on.
    return "0b4daa48d9d734212c0e6c0ce6f9d9654f82949405ec29982d5f6b97e36867e4";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ResponseFieldMapper<GetProfileInfoQuery.Data> responseFieldMapper() {
    // A new mapper chain on each call: Data.Mapper builds a Me.Mapper, which builds a
    // Profile.Mapper.
    return new Data.Mapper();
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Delegates to Apollo, which uses the two flags to decide whether the body carries the
    // document, the persisted-query id, or both.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Operation.Variables variables() {
    // The query takes no arguments, so an empty variable set is sent.
    return Operation.EMPTY_VARIABLES;
  }

  @Override
  public GetProfileInfoQuery.Data wrapData(GetProfileInfoQuery.Data data) {
    // Data already is the wrapped type, so it is returned unchanged.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static class Data implements GraphqlOperation.ResponseData {
    /**
     * me is nullable here, so a response with a null me yields a Data whose getMe returns null.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forObject("me", "me", null, true, Collections.emptyList())
    };

    final Me me;

    public Data(Me me) {
      this.me = me;
    }

    public Me getMe() {
      return this.me;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One Me mapper is created with each Data mapper and reused for every read.
       */
      final Me.Mapper meMapper = new Me.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands the nested me object to this inner reader, which delegates to
        // Me.Mapper.
        final Me me = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Me>() {
          @Override
          public Me read(ResponseReader reader) {
            return meMapper.map(reader);
          }
        });
        return new Data(me);
      }
    }
  }

  /**
   * Only __typename and id are required, as in UpdateProfile's result.
   */
  public static class Me {
    /**
     * Entries with false as the fourth argument are the ones the constructor below enforces again.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("deviceId", "deviceId", null, true, Collections.emptyList()),
        ResponseField.forString("email", "email", null, true, Collections.emptyList()),
        ResponseField.forString("firstName", "firstName", null, true, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, false, SchemaFieldType.UUID, Collections.emptyList()),
        ResponseField.forString("lastName", "lastName", null, true, Collections.emptyList()),
        ResponseField.forString("username", "username", null, true, Collections.emptyList()),
        ResponseField.forObject("profile", "profile", null, true, Collections.emptyList())
    };

    final String typename;

    final String deviceId;

    final String email;

    final String firstName;

    /**
     * Held as Object because its value comes from whatever adapter is registered for
     * SchemaFieldType.UUID.
     */
    final Object id;

    final String lastName;

    final String username;

    final Profile profile;

    public Me(String typename, String deviceId, String email, String firstName, Object id,
        String lastName, String username, Profile profile) {
      // Utils.checkNotNull throws a NullPointerException with the given message, so a response
      // lacking a required field fails while mapping rather than later.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.deviceId = deviceId;
      this.email = email;
      this.firstName = firstName;
      this.id = Utils.checkNotNull(id, "id == null");
      this.lastName = lastName;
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

    public Profile getProfile() {
      return this.profile;
    }

    public static final class Mapper implements ResponseFieldMapper<Me> {
      /**
       * Like meMapper, one Profile mapper is made per Me mapper.
       */
      final Profile.Mapper profileMapper = new Profile.Mapper();

      @Override
      public Me map(ResponseReader reader) {
        // Indices follow FIELDS order.
        final String typename = reader.readString(FIELDS[0]);
        final String deviceId = reader.readString(FIELDS[1]);
        final String email = reader.readString(FIELDS[2]);
        final String firstName = reader.readString(FIELDS[3]);
        // The cast holds only while FIELDS[4] is the forCustomType entry; reordering FIELDS
        // without updating these indices breaks it with a ClassCastException.
        final Object id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
        final String lastName = reader.readString(FIELDS[5]);
        final String username = reader.readString(FIELDS[6]);
        // profile is declared nullable, so Me accepts a null here, unlike typename and id.
        final Profile profile = reader.readObject(FIELDS[7], new ResponseReader.ObjectReader<Profile>() {
          @Override
          public Profile read(ResponseReader reader) {
            return profileMapper.map(reader);
          }
        });
        return new Me(typename, deviceId, email, firstName, id, lastName, username, profile);
      }
    }
  }

  /**
   * Every field is required, as in UpdateProfile's ProfileInfo.
   */
  public static class Profile {
    /**
     * A null in any of these four makes the Profile constructor throw, which in turn fails the
     * whole Me read.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("avatar", "avatar", null, false, Collections.emptyList()),
        ResponseField.forCustomType("exp", "exp", null, false, SchemaFieldType.NONNEGATIVEINT, Collections.emptyList()),
        ResponseField.forCustomType("level", "level", null, false, SchemaFieldType.NONNEGATIVEINT, Collections.emptyList())
    };

    final String typename;

    final String avatar;

    /**
     * exp and level are NONNEGATIVEINT custom scalars, kept as Object for the same reason as
     * Me.id.
     */
    final Object exp;

    final Object level;

    public Profile(String typename, String avatar, Object exp, Object level) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.avatar = Utils.checkNotNull(avatar, "avatar == null");
      this.exp = Utils.checkNotNull(exp, "exp == null");
      this.level = Utils.checkNotNull(level, "level == null");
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

    public static final class Mapper implements ResponseFieldMapper<Profile> {
      @Override
      public Profile map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String avatar = reader.readString(FIELDS[1]);
        // Both casts depend on FIELDS[2] and FIELDS[3] staying forCustomType entries.
        final Object exp = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        final Object level = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
        return new Profile(typename, avatar, exp, level);
      }
    }
  }
}
