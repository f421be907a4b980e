/*
 * Defines a GraphQL query with no arguments that fetches the caller's daily milestone progress as
 * a list and turns the reply into immutable value objects. The Apollo runtime takes the document,
 * name and identifier from the query object and builds the request body through
 * composeRequestBody. It then parses the reply with the mapper returned by responseFieldMapper.
 * DailyMilestoneProgressDataMapper reads the top-level list and hands every element to one shared
 * GetMyDailyMilestoneProgressMapper, which reads eleven values by their position in
 * GetMyDailyMilestoneProgress.FIELDS. Both value classes work out their hash code and string form
 * once, on first use, and return the stored result afterwards.
 */
package com.qualaria.boredbutton;

import app.model.OrderStatus;
import app.model.SchemaFieldType;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;

import java.util.Collections;
import java.util.List;

/**
 * The parsed data type and the wrapped result type are the same class, which is why wrapData can
 * hand back its argument unchanged.
 */
public final class DailyMilestoneProgressQuery implements GraphqlOperation.Query<DailyMilestoneProgressQuery.DailyMilestoneProgressData, DailyMilestoneProgressQuery.DailyMilestoneProgressData, Operation.Variables> {
  /**
   * Minified once, when the class loads. The selected fields appear in the same order as the
   * entries of GetMyDailyMilestoneProgress.FIELDS. A field added here reaches the value object
   * only after a matching FIELDS entry, constructor parameter and mapper read are added too.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetMyDailyMilestoneProgress {\n"
      + "  getMyDailyMilestoneProgress {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "    order\n"
      + "    playTime\n"
      + "    points\n"
      + "    status\n"
      + "    targetTime\n"
      + "    targetPoints\n"
      + "    windowEnd\n"
      + "    windowStart\n"
      + "  }\n"
      + "}");

  /**
   * One constant shared by every instance; name() returns this same object each time.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetMyDailyMilestoneProgress";
    }
  };

  private final Operation.Variables variables;

  /**
   * The query takes no arguments, so its variables are always the library's empty set and nothing
   * else is stored per instance.
   */
  public DailyMilestoneProgressQuery() {
    this.variables = Operation.EMPTY_VARIABLES;
  }

  @Override
  public String operationId() {
    // A constant returned unchanged on every call. Nothing in this class derives it from
    // QUERY_DOCUMENT, so editing the document text does not alter it.
    return "4e36d961f06529a2a5af6587c66ea4d61f44344c6ac9b3fb5a7da37ee9768a58";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ResponseFieldMapper<DailyMilestoneProgressQuery.DailyMilestoneProgressData> responseFieldMapper() {
    // Each call creates a fresh mapper, and that mapper builds its own item mapper for the list
    // elements.
    return new DailyMilestoneProgressData.DailyMilestoneProgressDataMapper();
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Hands all the work to the library composer. Both flags pass straight through, so the caller
    // decides whether the document text goes into the body.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public DailyMilestoneProgressQuery.DailyMilestoneProgressData wrapData(
      DailyMilestoneProgressQuery.DailyMilestoneProgressData data) {
    // No conversion is needed, because the parsed data is already the result type.
    return data;
  }

  public static class DailyMilestoneProgressData implements GraphqlOperation.ResponseData {
    /**
     * Only one entry, at index 0, marked non-nullable. The mapper reads it by that index.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forList("getMyDailyMilestoneProgress", "getMyDailyMilestoneProgress", null, false, Collections.emptyList())
    };

    /**
     * A raw List that the mapper fills with GetMyDailyMilestoneProgress objects. The constructor
     * guarantees it is never null.
     */
    final List getMyDailyMilestoneProgress;

    /**
     * The string form is built lazily. The field is transient so it is not serialized, and
     * volatile so a value written by one thread is visible to others.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * Written only after cachedHashCode. Since both are volatile, a thread that sees true also
     * sees the stored hash. A separate flag is needed because 0 can be a real hash value.
     */
    private transient volatile boolean hashCodeComputed;

    public DailyMilestoneProgressData(List getMyDailyMilestoneProgress) {
      // A null list, for example from a missing field in the reply, fails here with the given
      // message instead of failing later in equals or hashCode.
      this.getMyDailyMilestoneProgress = Utils.checkNotNull(getMyDailyMilestoneProgress, "getMyDailyMilestoneProgress == null");
    }

    public List getMyDailyMilestoneProgress() {
      return this.getMyDailyMilestoneProgress;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DailyMilestoneProgressData) {
        DailyMilestoneProgressData that = (DailyMilestoneProgressData) o;
        // List.equals compares size and then each element in order, so this result depends on
        // GetMyDailyMilestoneProgress.equals for every item.
        return this.getMyDailyMilestoneProgress.equals(that.getMyDailyMilestoneProgress);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Seeded with 1000003 and xored once with the list hash. An empty list has hash 1, so the
        // result is 1000003 ^ 1 = 1000002.
        int h = 1000003;
        h ^= getMyDailyMilestoneProgress.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // Uses the list's own toString, so each element appears in its
        // GetMyDailyMilestoneProgress{...} form.
        cachedToString = "Data{"
            + "getMyDailyMilestoneProgress=" + getMyDailyMilestoneProgress
            + "}";
      }
      return cachedToString;
    }

    public static final class DailyMilestoneProgressDataMapper implements ResponseFieldMapper<DailyMilestoneProgressQuery.DailyMilestoneProgressData> {
      /**
       * Created together with this mapper and reused for every element of every list it reads. It
       * keeps nothing between calls.
       */
      final GetMyDailyMilestoneProgress.GetMyDailyMilestoneProgressMapper getMyDailyMilestoneProgressFieldMapper = new GetMyDailyMilestoneProgress.GetMyDailyMilestoneProgressMapper();

      @Override
      public DailyMilestoneProgressQuery.DailyMilestoneProgressData map(ResponseReader reader) {
        // Each list item is read as a nested object and passed to the item mapper. The inner
        // reader parameter shadows the outer one, so the item mapper sees only that item's fields.
        final List getMyDailyMilestoneProgress = reader.readList(FIELDS[0], new ResponseReader.ListReader<GetMyDailyMilestoneProgress>() {
          @Override
          public GetMyDailyMilestoneProgress read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetMyDailyMilestoneProgress>() {
              @Override
              public GetMyDailyMilestoneProgress read(ResponseReader reader) {
                return getMyDailyMilestoneProgressFieldMapper.map(reader);
              }
            });
          }
        });
        return new DailyMilestoneProgressQuery.DailyMilestoneProgressData(getMyDailyMilestoneProgress);
      }
    }
  }

  /**
   * One milestone entry from the reply. It is immutable once built, and instances come from
   * GetMyDailyMilestoneProgressMapper, which fills each parameter from the FIELDS entry at the
   * matching index.
   */
  public static class GetMyDailyMilestoneProgress {
    /**
     * Entries flagged true (id, status, windowEnd, windowStart) are exactly the fields the
     * constructor does not pass through Utils.checkNotNull. They are also the ones equals and hashCode treat as
     * possibly null. Changing a flag means changing those places together.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, true, SchemaFieldType.UUID, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forCustomType("order", "order", null, false, SchemaFieldType.POSITIVEINT, Collections.emptyList()),
      ResponseField.forCustomType("playTime", "playTime", null, false, SchemaFieldType.NONNEGATIVEINT, Collections.emptyList()),
      ResponseField.forCustomType("points", "points", null, false, SchemaFieldType.NONNEGATIVEINT, Collections.emptyList()),
      ResponseField.forString("status", "status", null, true, Collections.emptyList()),
      ResponseField.forCustomType("targetTime", "targetTime", null, false, SchemaFieldType.POSITIVEINT, Collections.emptyList()),
      ResponseField.forCustomType("targetPoints", "targetPoints", null, false, SchemaFieldType.NONNEGATIVEINT, Collections.emptyList()),
      ResponseField.forCustomType("windowEnd", "windowEnd", null, true, SchemaFieldType.DATETIME, Collections.emptyList()),
      ResponseField.forCustomType("windowStart", "windowStart", null, true, SchemaFieldType.DATETIME, Collections.emptyList())
    };

    final String __typename;

    /**
     * Custom-scalar values are typed Object. Their runtime class depends on how the reader handles
     * the SchemaFieldType listed in FIELDS, so callers have to cast them.
     */
    final Object id;

    final String name;

    final Object order;

    final Object playTime;

    final Object points;

    /**
     * The mapper converts this from the raw string and leaves it null when the reply has no
     * status.
     */
    final OrderStatus status;

    final Object targetTime;

    final Object targetPoints;

    final Object windowEnd;

    final Object windowStart;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Parameters not passed through Utils.checkNotNull may be null and are stored as given.
     */
    public GetMyDailyMilestoneProgress(String __typename, Object id, String name, Object order,
        Object playTime, Object points, OrderStatus status, Object targetTime, Object targetPoints,
        Object windowEnd, Object windowStart) {
      // Checks run in parameter order, so when several values are null the message names the first
      // one. For example, a null name and a null order report name == null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = Utils.checkNotNull(name, "name == null");
      this.order = Utils.checkNotNull(order, "order == null");
      this.playTime = Utils.checkNotNull(playTime, "playTime == null");
      this.points = Utils.checkNotNull(points, "points == null");
      this.status = status;
      this.targetTime = Utils.checkNotNull(targetTime, "targetTime == null");
      this.targetPoints = Utils.checkNotNull(targetPoints, "targetPoints == null");
      this.windowEnd = windowEnd;
      this.windowStart = windowStart;
    }

    public Object getId() {
      return this.id;
    }

    public Object getPlayTime() {
      return this.playTime;
    }

    public Object getPoints() {
      return this.points;
    }

    public OrderStatus getStatus() {
      return this.status;
    }

    public Object getTargetPoints() {
      return this.targetPoints;
    }

    public Object getTargetTime() {
      return this.targetTime;
    }

    public Object getWindowEnd() {
      return this.windowEnd;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetMyDailyMilestoneProgress) {
        GetMyDailyMilestoneProgress that = (GetMyDailyMilestoneProgress) o;
        // Nullable fields are null-checked before equals, so two missing values count as equal.
        // The other fields call equals directly because the constructor has already rejected
        // nulls.
        return this.__typename.equals(that.__typename)
            && (this.id == null ? that.id == null : this.id.equals(that.id))
            && this.name.equals(that.name)
            && this.order.equals(that.order)
            && this.playTime.equals(that.playTime)
            && this.points.equals(that.points)
            && (this.status == null ? that.status == null : this.status.equals(that.status))
            && this.targetTime.equals(that.targetTime)
            && this.targetPoints.equals(that.targetPoints)
            && (this.windowEnd == null ? that.windowEnd == null : this.windowEnd.equals(that.windowEnd))
            && (this.windowStart == null ? that.windowStart == null : this.windowStart.equals(that.windowStart));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Each step multiplies by 1000003 and xors in the next field's hash, and int overflow
        // simply wraps. A missing nullable field contributes 0, the same as a present value whose
        // hash is 0.
        int h = 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= order.hashCode();
        h *= 1000003;
        h ^= playTime.hashCode();
        h *= 1000003;
        h ^= points.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= targetTime.hashCode();
        h *= 1000003;
        h ^= targetPoints.hashCode();
        h *= 1000003;
        h ^= (windowEnd == null) ? 0 : windowEnd.hashCode();
        h *= 1000003;
        h ^= (windowStart == null) ? 0 : windowStart.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // Nullable fields that are missing print as the word null.
        cachedToString = "GetMyDailyMilestoneProgress{"
            + "__typename=" + __typename + ", "
            + "id=" + id + ", "
            + "name=" + name + ", "
            + "order=" + order + ", "
            + "playTime=" + playTime + ", "
            + "points=" + points + ", "
            + "status=" + status + ", "
            + "targetTime=" + targetTime + ", "
            + "targetPoints=" + targetPoints + ", "
            + "windowEnd=" + windowEnd + ", "
            + "windowStart=" + windowStart
            + "}";
      }
      return cachedToString;
    }

    public static final class GetMyDailyMilestoneProgressMapper implements ResponseFieldMapper<GetMyDailyMilestoneProgress> {
      @Override
      public GetMyDailyMilestoneProgress map(ResponseReader reader) {
        // Each value is read at a fixed index into FIELDS, so the order of that array and these
        // indices have to change together.
        final String __typename = reader.readString(FIELDS[0]);
        // The cast requires FIELDS[1] to be a ResponseField.CustomTypeField. Only entries built with ResponseField.forCustomType are read
        // through f here.
        final Object id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        final Object order = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
        final Object playTime = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
        final Object points = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
        // Status arrives as a string and is converted only when present. A missing status stays
        // null and is never passed to fromRawValue.
        final String statusStr = reader.readString(FIELDS[6]);
        final OrderStatus status = statusStr != null ? OrderStatus.fromRawValue(statusStr) : null;
        final Object targetTime = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[7]);
        final Object targetPoints = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[8]);
        final Object windowEnd = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[9]);
        final Object windowStart = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[10]);
        // Any non-nullable value that came back null is rejected by the constructor at this point,
        // so mapping fails instead of producing a partial object.
        return new GetMyDailyMilestoneProgress(__typename, id, name, order, playTime, points, status, targetTime, targetPoints, windowEnd, windowStart);
      }
    }
  }
}
