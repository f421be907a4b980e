/*
 * Describes the `GetMyLeaderboard` GraphQL query, which sends a week and a year and reads back one
 * leaderboard entry. Apollo serialises the request from `variables()` and `composeRequestBody`,
 * and the `Variables` marshaller writes both arguments as `NONNEGATIVEINT` custom scalars. The
 * reply goes through `responseFieldMapper()`. `LeaderboardDataMapper` reads the optional
 * `getMyLeaderboard` object and hands it to `LeaderboardMapper`, which reads the seven fields in
 * `Leaderboard.FIELDS` order into an immutable `Leaderboard`. Both value classes compute
 * `hashCode` and `toString` lazily and cache them in transient volatile fields.
 */
package com.qualaria.boredbutton;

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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.model.QuestStatus;
import app.model.SchemaFieldType;

import okio.ByteString;

public final class GetMyLeaderboardQuery implements GraphqlOperation.Query<GetMyLeaderboardQuery.LeaderboardData, GetMyLeaderboardQuery.LeaderboardData, GetMyLeaderboardQuery.Variables> {
  /**
   * Each name selected here must line up with an entry in `Leaderboard.FIELDS`, because the mapper
   * reads the reply only through those entries.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("query GetMyLeaderboard($week: NonNegativeInt!, $year: NonNegativeInt!) {\n"
      + "  getMyLeaderboard(week: $week, year: $year) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    opponents\n"
      + "    week\n"
      + "    year\n"
      + "    rank\n"
      + "    status\n"
      + "  }\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetMyLeaderboard";
    }
  };

  private final GetMyLeaderboardQuery.Variables variables;

  /**
   * The arguments are typed `Object` because they are custom scalars that the scalar type adapters
   * convert. Null for either one fails here with the given message, before any request is built.
   */
  public GetMyLeaderboardQuery(Object week, Object year) {
    Utils.checkNotNull(week, "week == null");
    Utils.checkNotNull(year, "year == null");
    variables = new GetMyLeaderboardQuery.Variables(week, year);
  }

  @Override
  public String operationId() {
    // Apollo can send this identifier in place of the query text when persisted queries are used,
    // so it must stay paired with `OPERATION_DOCUMENT`.
    return "4fc283f3ca7c0adb1ad3bb4db3dda9bc43285ff0f82e3da64c65f33eea538db3";
  }

  @Override
  public String queryDocument() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public GetMyLeaderboardQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<LeaderboardData> responseFieldMapper() {
    // A fresh mapper is built per call. It keeps no state between replies apart from its nested
    // `LeaderboardMapper`.
    return new LeaderboardData.LeaderboardDataMapper();
  }

  @Override
  public GetMyLeaderboardQuery.LeaderboardData wrapData(GetMyLeaderboardQuery.LeaderboardData data) {
    return data;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // The two flags decide whether the body carries the operation id, the full document, or both,
    // together with the variables.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Variables extends Operation.Variables {
    /**
     * `LinkedHashMap` keeps the insertion order, week then year. The map is transient, so it is
     * left out of Java serialisation.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Object week;

    private final Object year;

    Variables(Object week, Object year) {
      this.week = week;
      this.year = year;
      // These keys must equal the `$week` and `$year` names in the document, or the server will
      // not bind them.
      this.valueMap.put("week", week);
      this.valueMap.put("year", year);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot change the variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // `writeCustom` passes the scalar type so the registered adapter decides how the value
          // is encoded.
          writer.writeCustom("week", SchemaFieldType.NONNEGATIVEINT, week);
          writer.writeCustom("year", SchemaFieldType.NONNEGATIVEINT, year);
        }
      };
    }
  }

  public static class LeaderboardData implements GraphqlOperation.ResponseData {
    /**
     * The argument map records that `week` and `year` come from the operation variables of the
     * same names. The `true` flag marks `getMyLeaderboard` as nullable.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("getMyLeaderboard", "getMyLeaderboard", new UnmodifiableMapBuilder<String, Object>(2)
        .put("week", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "week")
        .build())
        .put("year", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "year")
        .build())
      .build(), true, Collections.emptyList())
    };

    /**
     * Null when the server returns no leaderboard for the requested week.
     */
    final GetMyLeaderboardQuery.Leaderboard leaderboard;

    public LeaderboardData(GetMyLeaderboardQuery.Leaderboard leaderboard) {
      this.leaderboard = leaderboard;
    }

    public GetMyLeaderboardQuery.Leaderboard getLeaderboard() {
      return this.leaderboard;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetMyLeaderboardQuery.LeaderboardData) {
        LeaderboardData that = (LeaderboardData) o;
        // The comparison is null-safe because `leaderboard` is nullable.
        return ((this.leaderboard == null) ? (that.leaderboard == null) : this.leaderboard.equals(that.leaderboard));
      }
      return false;
    }

    /**
     * These fields are transient and volatile. The inputs are final, so any thread that computes
     * the hash stores the same value.
     */
    private transient volatile int hashCode;
    private transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Worked example: with a null leaderboard, h = 1 × 1000003 = 1000003, then 1000003 ^ 0
        // leaves 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (leaderboard == null) ? 0 : leaderboard.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    private transient volatile String toString;

    @Override
    public String toString() {
      // The string is built on the first call and reused afterwards, since every field it prints
      // is final.
      if (toString == null) {
        toString = "Data{"
          + "getMyLeaderboard=" + leaderboard
          + "}";
      }
      return toString;
    }

    public static final class LeaderboardDataMapper implements ResponseFieldMapper<LeaderboardData> {
      final GetMyLeaderboardQuery.Leaderboard.LeaderboardMapper leaderboardFieldMapper = new GetMyLeaderboardQuery.Leaderboard.LeaderboardMapper();

      @Override
      public LeaderboardData map(ResponseReader reader) {
        // When the field is null in the reply, `readObject` returns null without calling the
        // nested reader.
        final GetMyLeaderboardQuery.Leaderboard leaderboard = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<GetMyLeaderboardQuery.Leaderboard>() {
          @Override
          public GetMyLeaderboardQuery.Leaderboard read(ResponseReader reader) {
            return leaderboardFieldMapper.map(reader);
          }
        });
        return new LeaderboardData(leaderboard);
      }
    }
  }

  public static class Leaderboard {
    /**
     * The array order sets the indexes `LeaderboardMapper` reads. `opponents`, `week` and `year`
     * are nullable, and every other field is required.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, SchemaFieldType.UUID, Collections.emptyList()),
      ResponseField.forCustomType("opponents", "opponents", null, true, SchemaFieldType.JSON, Collections.emptyList()),
      ResponseField.forCustomType("week", "week", null, true, SchemaFieldType.NONNEGATIVEFLOAT, Collections.emptyList()),
      ResponseField.forCustomType("year", "year", null, true, SchemaFieldType.NONNEGATIVEFLOAT, Collections.emptyList()),
      ResponseField.forCustomType("rank", "rank", null, false, SchemaFieldType.POSITIVEINT, Collections.emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.emptyList())
    };

    final String typename;

    final Object id;

    final Object opponents;

    final Object week;

    final Object year;

    final Object rank;

    final QuestStatus status;

    public Leaderboard(String typename, Object id, Object opponents, Object week, Object year,
        Object rank, QuestStatus status) {
      // Only `typename`, `id`, `rank` and `status` are checked here. The three nullable fields are
      // stored as given.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.opponents = opponents;
      this.week = week;
      this.year = year;
      this.rank = Utils.checkNotNull(rank, "rank == null");
      this.status = Utils.checkNotNull(status, "status == null");
    }

    public Object getId() {
      return this.id;
    }

    public Object getOpponents() {
      return this.opponents;
    }

    public Object getRank() {
      return this.rank;
    }

    public QuestStatus getStatus() {
      return this.status;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetMyLeaderboardQuery.Leaderboard) {
        GetMyLeaderboardQuery.Leaderboard that = (GetMyLeaderboardQuery.Leaderboard) o;
        // The required fields are compared directly because the constructor guarantees they are
        // non-null. The nullable ones use the null-safe form.
        return (this.typename.equals(that.typename))
         && (this.id.equals(that.id))
         && ((this.opponents == null) ? (that.opponents == null) : this.opponents.equals(that.opponents))
         && ((this.week == null) ? (that.week == null) : this.week.equals(that.week))
         && ((this.year == null) ? (that.year == null) : this.year.equals(that.year))
         && (this.rank.equals(that.rank))
         && (this.status.equals(that.status));
      }
      return false;
    }

    private transient volatile int hashCode;
    private transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      // Each field in turn is mixed in by multiplying by 1000003 and then XOR-ing its hash.
      // Swapping fields therefore usually changes the result.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        // The nullable fields add 0 when null, so a null field and a field whose hash is 0
        // contribute the same amount.
        h ^= (opponents == null) ? 0 : opponents.hashCode();
        h *= 1000003;
        h ^= (week == null) ? 0 : week.hashCode();
        h *= 1000003;
        h ^= (year == null) ? 0 : year.hashCode();
        h *= 1000003;
        h ^= this.rank.hashCode();
        h *= 1000003;
        h ^= this.status.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    private transient volatile String toString;

    @Override
    public String toString() {
      if (toString == null) {
        // The output uses GraphQL field names, such as `__typename`, rather than the Java field
        // names.
        toString = "GetMyLeaderboard{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "opponents=" + opponents + ", "
          + "week=" + week + ", "
          + "year=" + year + ", "
          + "rank=" + rank + ", "
          + "status=" + status
          + "}";
      }
      return toString;
    }

    public static final class LeaderboardMapper implements ResponseFieldMapper<GetMyLeaderboardQuery.Leaderboard> {
      @Override
      public GetMyLeaderboardQuery.Leaderboard map(ResponseReader reader) {
        // Fields are read strictly by index into `FIELDS`, so reordering that array requires
        // matching changes here.
        final String __typename = reader.readString(FIELDS[0]);
        // The cast holds because index 1 was built with `forCustomType`. The same applies to
        // indexes 2 to 5.
        final Object id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final Object opponents = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        final Object week = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
        final Object year = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
        final Object rank = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
        final QuestStatus status;
        String statusString =  reader.readString(FIELDS[6]);
        // A null raw string is left as null rather than passed to `QuestStatus.fromRawValue`.
        if (statusString != null) {
          status = QuestStatus.fromRawValue(statusString);
        } else {
          status = null;
        }
        return new GetMyLeaderboardQuery.Leaderboard(__typename, id, opponents, week, year, rank, status);
      }
    }
  }
}
