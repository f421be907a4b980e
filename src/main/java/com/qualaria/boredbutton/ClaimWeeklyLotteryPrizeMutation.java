/*
 * Sends a GraphQL mutation that takes an id and an email and reads back a single claimPrize
 * record. A caller builds the mutation with both values. The client then asks it for its name,
 * minified document, variables and request body, and passes the server's response to the mapper
 * from responseFieldMapper. ClaimPrizeDataMapper reads the one claimPrize object and hands it to
 * ClaimPrizeMapper. That mapper pulls each field by its index in ClaimPrize.RESPONSE_FIELDS, so
 * the array order and the mapper's reads must stay in step. The result objects are immutable and
 * cache their toString and hashCode after the first call.
 */
package com.qualaria.boredbutton;

import app.model.SchemaFieldType;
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

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.model.ClaimStatus;

public final class ClaimWeeklyLotteryPrizeMutation implements GraphqlOperation.Mutation<ClaimWeeklyLotteryPrizeMutation.ClaimPrizeData, ClaimWeeklyLotteryPrizeMutation.ClaimPrizeData, ClaimWeeklyLotteryPrizeMutation.ClaimWeeklyLotteryPrizeVariables> {
  /**
   * The GraphQL text is minified once, when the class loads. Each field selected under claimPrize
   * has a matching entry in ClaimPrize.RESPONSE_FIELDS, so adding or removing a field means
   * changing the document, the array, the mapper and the constructor together.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("mutation ClaimWeeklyLotteryPrize($id: UUID!, $email: EmailAddress!) {\n"
      + "  claimPrize(id: $id, email: $email) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    userId\n"
      + "    lotteryTicketId\n"
      + "    year\n"
      + "    week\n"
      + "    prize\n"
      + "    status\n"
      + "    entries\n"
      + "  }\n"
      + "}");

  /**
   * One shared, stateless instance. Its name is the operation name written in OPERATION_DOCUMENT,
   * not the root field claimPrize.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ClaimWeeklyLotteryPrize";
    }
  };

  private final ClaimWeeklyLotteryPrizeVariables variables;

  /**
   * Both values are typed Object because they are sent as custom scalars, which the scalar
   * adapters turn into JSON when the request body is built. A null for either throws
   * NullPointerException here, when the mutation is built, not later when it is sent.
   */
  public ClaimWeeklyLotteryPrizeMutation(Object id, Object email) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(email, "email == null");
    variables = new ClaimWeeklyLotteryPrizeVariables(id, email);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    // A fixed identifier string that does not depend on the variables, so every instance reports
    // the same one.
    return "af404faba538c7993f90f9266dabcb4da3f24320ec227560a9affcf42a9d6e6a";
  }

  @Override
  public String queryDocument() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public ClaimWeeklyLotteryPrizeMutation.ClaimWeeklyLotteryPrizeVariables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ClaimWeeklyLotteryPrizeMutation.ClaimPrizeData> responseFieldMapper() {
    // Returns a new mapper on each call. The mapper keeps no state from one response to the next
    // beyond its nested ClaimPrizeMapper.
    return new ClaimPrizeData.ClaimPrizeDataMapper();
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Delegates to Apollo's composer. The two flags decide whether the query text and the
    // automatic persisted query data go into the body. Variables are written through marshaller(),
    // using the adapters passed in here.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ClaimPrizeData wrapData(ClaimPrizeData data) {
    return data;
  }

  /**
   * Holds the two input values twice: as fields, which marshaller() writes, and in valueMap, for
   * code that looks variables up by name.
   */
  public static final class ClaimWeeklyLotteryPrizeVariables extends Operation.Variables {
    /**
     * Insertion order is kept, so valueMap() lists id before email. Being transient, Java serialization
     * skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Object id;

    private final Object email;

    ClaimWeeklyLotteryPrizeVariables(Object id, Object email) {
      this.id = id;
      this.email = email;
      this.valueMap.put("id", id);
      this.valueMap.put("email", email);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so a caller cannot change the values that will be sent.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(final InputFieldWriter writer) throws IOException {
          // Writes id first, then email, under the variable names used in OPERATION_DOCUMENT. Each
          // custom type picks the scalar adapter that converts its Object value for the request.
          writer.writeCustom("id", SchemaFieldType.UUID, ClaimWeeklyLotteryPrizeVariables.this.id);
          writer.writeCustom("email", SchemaFieldType.EMAILADDRESS, ClaimWeeklyLotteryPrizeVariables.this.email);
        }
      };
    }
  }

  public static class ClaimPrizeData implements GraphqlOperation.ResponseData {
    /**
     * Has a single entry, the claimPrize object. Its arguments map binds argument id to variable
     * $id and argument email to $email. The false flag marks the object as non-null.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forObject("claimPrize", "claimPrize",
            new UnmodifiableMapBuilder(2)
                .put("id", new UnmodifiableMapBuilder(2)
                    .put("kind", "Variable")
                    .put("variableName", "id")
                    .build())
                .put("email", new UnmodifiableMapBuilder(2)
                    .put("kind", "Variable")
                    .put("variableName", "email")
                    .build())
                .build(), false, Collections.emptyList())
    };

    /**
     * Never null, because the constructor rejects null.
     */
    final ClaimPrize claimPrize;

    /**
     * Cache for toString, filled on the first call. Every field is final, so the cached text stays
     * accurate.
     */
    private transient volatile String toString;

    private transient volatile int hashCode;

    /**
     * Both fields are volatile, and hashCode is written before this flag. A thread that sees the
     * flag set to true therefore also sees the hash. Two threads that race here simply compute the
     * same value.
     */
    private transient volatile boolean hashCodeMemoized;

    public ClaimPrizeData(ClaimPrize claimPrize) {
      this.claimPrize = Utils.checkNotNull(claimPrize, "claimPrize == null");
    }

    public ClaimPrize getClaimPrize() {
      return this.claimPrize;
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "Data{"
            + "claimPrize=" + claimPrize
            + "}";
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ClaimPrizeData) {
        ClaimPrizeData that = (ClaimPrizeData) o;
        return this.claimPrize.equals(that.claimPrize);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // Example: if claimPrize.hashCode() is 5, h goes from 1 to 1000003 and then to 1000003 ^ 5
        // = 1000006.
        int h = 1;
        h *= 1000003;
        h ^= claimPrize.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class ClaimPrizeDataMapper implements ResponseFieldMapper<ClaimPrizeData> {
      /**
       * Created once for each data mapper and reused for every claimPrize object it reads.
       */
      final ClaimPrize.ClaimPrizeMapper claimPrizeFieldMapper = new ClaimPrize.ClaimPrizeMapper();

      @Override
      public ClaimPrizeData map(ResponseReader reader) {
        // readObject gives the nested mapper a reader scoped to the claimPrize object. If the
        // reader yields null, the constructor below throws.
        final ClaimPrize claimPrize = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<ClaimPrize>() {
          @Override
          public ClaimPrize read(ResponseReader reader) {
            return claimPrizeFieldMapper.map(reader);
          }
        });
        return new ClaimPrizeData(claimPrize);
      }
    }
  }

  /**
   * An immutable claim record read from the claimPrize field. The custom-scalar values (the three
   * ids, year, week, prize and entries) stay as the Objects the scalar adapters produced. Only
   * status becomes a ClaimStatus.
   */
  public static class ClaimPrize {
    /**
     * ClaimPrizeMapper reads this array by index, 0 through 8. Indices 1 to 6 and 8 must be
     * custom-type fields, or its casts to CustomTypeField fail.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, false, SchemaFieldType.UUID, Collections.emptyList()),
        ResponseField.forCustomType("userId", "userId", null, false, SchemaFieldType.UUID, Collections.emptyList()),
        ResponseField.forCustomType("lotteryTicketId", "lotteryTicketId", null, false, SchemaFieldType.UUID, Collections.emptyList()),
        ResponseField.forCustomType("year", "year", null, false, SchemaFieldType.POSITIVEINT, Collections.emptyList()),
        ResponseField.forCustomType("week", "week", null, false, SchemaFieldType.POSITIVEINT, Collections.emptyList()),
        ResponseField.forCustomType("prize", "prize", null, false, SchemaFieldType.NONNEGATIVEINT, Collections.emptyList()),
        ResponseField.forString("status", "status", null, false, Collections.emptyList()),
        ResponseField.forCustomType("entries", "entries", null, false, SchemaFieldType.NONNEGATIVEINT, Collections.emptyList())
    };

    final String typename;

    final Object id;

    final Object userId;

    final Object lotteryTicketId;

    final Object year;

    final Object week;

    final Object prize;

    final ClaimStatus status;

    final Object entries;

    private transient volatile String toString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * Every argument is required. A null throws NullPointerException with a message that names the
     * field.
     */
    public ClaimPrize(String typename, Object id, Object userId,
        Object lotteryTicketId, Object year, Object week,
        Object prize, ClaimStatus status, Object entries) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.userId = Utils.checkNotNull(userId, "userId == null");
      this.lotteryTicketId = Utils.checkNotNull(lotteryTicketId, "lotteryTicketId == null");
      this.year = Utils.checkNotNull(year, "year == null");
      this.week = Utils.checkNotNull(week, "week == null");
      this.prize = Utils.checkNotNull(prize, "prize == null");
      this.status = Utils.checkNotNull(status, "status == null");
      this.entries = Utils.checkNotNull(entries, "entries == null");
    }

    public Object getId() {
      return this.id;
    }

    public Object getUserId() {
      return this.userId;
    }

    public Object getLotteryTicketId() {
      return this.lotteryTicketId;
    }

    public Object getYear() {
      return this.year;
    }

    public Object getWeek() {
      return this.week;
    }

    public ClaimStatus getStatus() {
      return this.status;
    }

    public Object getEntries() {
      return this.entries;
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "ClaimPrize{"
            + "__typename=" + typename + ", "
            + "id=" + id + ", "
            + "userId=" + userId + ", "
            + "lotteryTicketId=" + lotteryTicketId + ", "
            + "year=" + year + ", "
            + "week=" + week + ", "
            + "prize=" + prize + ", "
            + "status=" + status + ", "
            + "entries=" + entries
            + "}";
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ClaimPrize) {
        ClaimPrize that = (ClaimPrize) o;
        // Compares all nine fields directly. None of them can be null after construction, so no
        // null checks are needed.
        return this.typename.equals(that.typename)
            && this.id.equals(that.id)
            && this.userId.equals(that.userId)
            && this.lotteryTicketId.equals(that.lotteryTicketId)
            && this.year.equals(that.year)
            && this.week.equals(that.week)
            && this.prize.equals(that.prize)
            && this.status.equals(that.status)
            && this.entries.equals(that.entries);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // Each field is folded in by multiplying by 1000003 and then XORing in its hash. Field
        // order therefore changes the result, and int overflow simply wraps around.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= userId.hashCode();
        h *= 1000003;
        h ^= lotteryTicketId.hashCode();
        h *= 1000003;
        h ^= year.hashCode();
        h *= 1000003;
        h ^= week.hashCode();
        h *= 1000003;
        h ^= prize.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= entries.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class ClaimPrizeMapper implements ResponseFieldMapper<ClaimPrize> {
      @Override
      public ClaimPrize map(ResponseReader reader) {
        // Reads run in RESPONSE_FIELDS order, one index per field, and must match the indices
        // given in that array.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final Object id = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[1]);
        final Object userId = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[2]);
        final Object lotteryTicketId = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[3]);
        final Object year = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[4]);
        final Object week = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[5]);
        final Object prize = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[6]);
        final ClaimStatus status;
        // The raw string is converted with ClaimStatus.fromRawValue. A null string leaves status
        // null, which the constructor then rejects with NullPointerException.
        String statusStr = reader.readString(RESPONSE_FIELDS[7]);
        if (statusStr != null) {
          status = ClaimStatus.fromRawValue(statusStr);
        } else {
          status = null;
        }
        final Object entries = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[8]);
        return new ClaimPrize(typename, id, userId, lotteryTicketId, year, week, prize, status, entries);
      }
    }
  }
}
