/*
 * Builds a GraphQL mutation that sends a cell index and a grid id to the server, then turns the
 * reply into immutable Java objects. The caller passes the two custom-scalar variables to the
 * constructor. Variables holds them both as a read-only map and as a marshaller that writes them
 * when the library composes the request body. On the reply path, Data.DataMapper reads the single
 * root object and hands it to ScratchCellMapper. That mapper reads the grid counters and status,
 * then decodes each gridData item with GridDatumMapper and each rewards item with RewardMapper.
 * Each value class computes its hash and string form lazily and caches them in volatile fields.
 */
package com.qualaria.boredbutton;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseField.CustomTypeField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import app.model.EventStatus;
import app.model.RewardCurrency;
import app.model.RewardOutcome;
import app.model.SchemaFieldType;
import okio.ByteString;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ScratchCellOfDailyCaltefenMutation implements GraphqlOperation.Mutation {
  /**
   * The minified document is what the library sends when the query document is included in the
   * request body. The selection sets here must list the same fields as the FIELDS arrays below, or
   * the mappers would look for keys the server never returned.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation ScratchCellOfDailyCaltefen($cellIndex: NonNegativeInt!, $dailyCaltefenId: NonEmptyString!) {\n"
      +
      "  scratchCellOfMyDailyCaltefen(cellIndex: $cellIndex, dailyCaltefenId: $dailyCaltefenId) {\n"
      +
      "    __typename\n" +
      "    dailyScratchLimit\n" +
      "    gridColumns\n" +
      "    gridRows\n" +
      "    id\n" +
      "    scratchesRemaining\n" +
      "    scratchesToday\n" +
      "    status\n" +
      "    totalCells\n" +
      "    gridData {\n" +
      "      __typename\n" +
      "      createdAt\n" +
      "      id\n" +
      "      modifiedAt\n" +
      "      position\n" +
      "      rewardAmount\n" +
      "      rewardType\n" +
      "      status\n" +
      "    }\n" +
      "    rewards {\n" +
      "      __typename\n" +
      "      type\n" +
      "      value\n" +
      "    }\n" +
      "  }\n" +
      "}");

  /**
   * The name is a constant that matches the operation name inside QUERY_DOCUMENT, and name()
   * returns this same instance on every call.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ScratchCellOfDailyCaltefen";
    }
  };

  /**
   * The variables are built once in the constructor and never replaced, so every request composed
   * from this instance carries the same cellIndex and dailyCaltefenId.
   */
  private final ScratchCellOfDailyCaltefenMutation.Variables variables;

  /**
   * Custom scalars are taken as Object, and only nullness is checked here. Whether cellIndex is
   * non-negative or dailyCaltefenId is non-empty is not checked on this side.
   */
  public ScratchCellOfDailyCaltefenMutation(@NotNull Object cellIndex,
      @NotNull Object dailyCaltefenId) {
    // A null variable fails here, at construction, rather than later when the body is marshalled.
    Utils.checkNotNull(cellIndex, "cellIndex == null");
    Utils.checkNotNull(dailyCaltefenId, "dailyCaltefenId == null");
    variables = new ScratchCellOfDailyCaltefenMutation.Variables(cellIndex, dailyCaltefenId);
  }

  @Override
  public ResponseFieldMapper responseFieldMapper() {
    return new ScratchCellOfDailyCaltefenMutation.Data.DataMapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Delegates to the library composer. The two flags decide whether the body carries the query
   * document, the operation id, or both, and the scalar adapters turn the custom-typed variables
   * into JSON.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * A fixed identifier that the composer can send for automatic persisted queries. It is a
   * constant and is not recomputed from QUERY_DOCUMENT, so it does not follow edits to that
   * document.
   */
  @Override
  public String operationId() {
    return "3530c56cc1dfe2300bebdd347c2f95939337e3213907711a76e67231894d78c5";
  }

  /**
   * Bridge from the generic Operation interface to the typed overload below. Passing any
   * Operation.Data that is not this class's Data throws ClassCastException at the cast.
   */
  @Override
  public Object wrapData(Operation.Data d) {
    return wrapData((Data) d);
  }

  @Override
  public ScratchCellOfDailyCaltefenMutation.Variables variables() {
    return variables;
  }

  /**
   * Identity wrap: the parsed Data is the value handed back to callers unchanged.
   */
  public ScratchCellOfDailyCaltefenMutation.Data wrapData(ScratchCellOfDailyCaltefenMutation.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Holds the two variables twice over: as fields for the marshaller and as entries in valueMap
   * for valueMap(). Both copies are set together in the constructor and cannot drift apart
   * afterwards.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so valueMap() always lists cellIndex before
     * dailyCaltefenId. The map is transient and filled only in the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @NotNull Object cellIndex;

    private final @NotNull Object dailyCaltefenId;

    /**
     * Package-private, so instances come only from the enclosing mutation's constructor, which has
     * already rejected nulls.
     */
    Variables(@NotNull Object cellIndex, @NotNull Object dailyCaltefenId) {
      this.cellIndex = cellIndex;
      this.dailyCaltefenId = dailyCaltefenId;
      this.valueMap.put("cellIndex", cellIndex);
      this.valueMap.put("dailyCaltefenId", dailyCaltefenId);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The keys and scalar types must match the document's declaration ($cellIndex:
          // NonNegativeInt!, $dailyCaltefenId: NonEmptyString!). A different name would send a
          // variable the document does not declare.
          writer.writeCustom("cellIndex", SchemaFieldType.NONNEGATIVEINT, cellIndex);
          writer.writeCustom("dailyCaltefenId", SchemaFieldType.NONEMPTYSTRING, dailyCaltefenId);
        }
      };
    }

    /**
     * Returns a read-only view of the backing map. Callers cannot add or remove variables through
     * it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the parsed reply. It wraps exactly one non-null scratchCellOfMyDailyCaltefen object.
   */
  public static class Data implements GraphqlOperation.ResponseData {
    /**
     * The argument map tells the library to fill cellIndex and dailyCaltefenId from the
     * operation's own variables, not from literal values. The false flag marks the field as not
     * optional.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("scratchCellOfMyDailyCaltefen", "scratchCellOfMyDailyCaltefen", new UnmodifiableMapBuilder<String, Object>(2)
        .put("cellIndex", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "cellIndex")
       .build())
        .put("dailyCaltefenId", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "dailyCaltefenId")
       .build())
       .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Package-private and final. Once the constructor has checked the value, it never becomes
     * null.
     */
    final @NotNull ScratchCellOfDailyCaltefenMutation.ScratchCell scratchCellOfMyDailyCaltefen;

    /**
     * Cached toString result. It is safe to reuse because every field it prints is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Flag set only after $hashCode is written. Because both fields are volatile, a thread that
     * sees the flag as true also sees the finished hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull ScratchCellOfDailyCaltefenMutation.ScratchCell scratchCellOfMyDailyCaltefen) {
      this.scratchCellOfMyDailyCaltefen = Utils.checkNotNull(scratchCellOfMyDailyCaltefen, "scratchCellOfMyDailyCaltefen == null");
    }

    public @NotNull ScratchCellOfDailyCaltefenMutation.ScratchCell scratchCellOfMyDailyCaltefen(
        ) {
      return this.scratchCellOfMyDailyCaltefen;
    }

    /**
     * Two Data objects are equal when their ScratchCell payloads are equal, which compares every
     * field of the grid.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ScratchCellOfDailyCaltefenMutation.Data) {
        ScratchCellOfDailyCaltefenMutation.Data that = (ScratchCellOfDailyCaltefenMutation.Data) o;
        return this.scratchCellOfMyDailyCaltefen.equals(that.scratchCellOfMyDailyCaltefen);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Hash recipe shared by all value classes here: start at 1, then for each field multiply by
      // 1000003 and XOR in that field's hash. With one field this gives 1000003 ^ cell.hashCode(),
      // so a cell hash of 0 yields 1000003. Two threads may both compute it, but they store the
      // same value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= scratchCellOfMyDailyCaltefen.hashCode();
        // The hash must be stored before the flag is set. Reversing these two writes could let
        // another thread read a stale 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // A race can build the string twice, but both builds produce identical text, so the cache
      // stays consistent.
      if ($toString == null) {
        $toString = "Data{"
          + "scratchCellOfMyDailyCaltefen=" + scratchCellOfMyDailyCaltefen
          + "}";
      }
      return $toString;
    }

    public static final class DataMapper implements ResponseFieldMapper {
      /**
       * A single ScratchCellMapper is created per DataMapper and reused for every map call.
       */
      final ScratchCellOfDailyCaltefenMutation.ScratchCell.ScratchCellMapper scratchCellFieldMapper = new ScratchCellOfDailyCaltefenMutation.ScratchCell.ScratchCellMapper();

      @Override
      public ScratchCellOfDailyCaltefenMutation.Data map(ResponseReader reader) {
        // readObject opens the nested JSON object and passes a reader scoped to it into the
        // callback. Field reads inside that callback therefore resolve against the scratch-cell
        // object, not the root.
        final ScratchCellOfDailyCaltefenMutation.ScratchCell scratchCellOfMyDailyCaltefen = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<ScratchCellOfDailyCaltefenMutation.ScratchCell>() {
          @Override
          public ScratchCellOfDailyCaltefenMutation.ScratchCell read(ResponseReader reader) {
            return scratchCellFieldMapper.map(reader);
          }
        });
        // If the root object were absent, the null would reach the Data constructor and fail its
        // not-null check.
        return new ScratchCellOfDailyCaltefenMutation.Data(scratchCellOfMyDailyCaltefen);
      }
    }
  }

  /**
   * Immutable holder for the scratchCellOfMyDailyCaltefen object. Custom-scalar counts are typed
   * Object, so callers must cast them to whatever the scalar adapters produce.
   */
  public static class ScratchCell {
    /**
     * ScratchCellMapper reads these entries by array index. Reordering them, or swapping a
     * custom-type entry with a string entry, breaks the (CustomTypeField) casts or misassigns
     * values. All eleven fields are marked non-optional.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("dailyScratchLimit", "dailyScratchLimit", null, false, SchemaFieldType.NONNEGATIVEINT, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("gridColumns", "gridColumns", null, false, SchemaFieldType.NONNEGATIVEINT, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("gridRows", "gridRows", null, false, SchemaFieldType.NONNEGATIVEINT, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("scratchesRemaining", "scratchesRemaining", null, false, SchemaFieldType.NONNEGATIVEINT, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("scratchesToday", "scratchesToday", null, false, SchemaFieldType.NONNEGATIVEINT, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("totalCells", "totalCells", null, false, SchemaFieldType.NONNEGATIVEINT, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("gridData", "gridData", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("rewards", "rewards", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * The NonNegativeInt counters are typed Object. Their runtime class depends on the adapter
     * registered for that scalar in ScalarTypeAdapters.
     */
    final @NotNull Object dailyScratchLimit;

    final @NotNull Object gridColumns;

    final @NotNull Object gridRows;

    final @NotNull String id;

    final @NotNull Object scratchesRemaining;

    final @NotNull Object scratchesToday;

    /**
     * Stored as an enum, converted from the raw string by the mapper, unlike Reward.type, which
     * stays a raw String.
     */
    final @NotNull EventStatus status;

    final @NotNull Object totalCells;

    /**
     * May be empty. Each element was decoded by GridDatumMapper in the order the server listed it.
     */
    final @NotNull List<ScratchCellOfDailyCaltefenMutation.GridDatum> gridData;

    final @NotNull List<ScratchCellOfDailyCaltefenMutation.Reward> rewards;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Every argument is checked for null, so a reply missing any of these fields fails here with
     * the matching "== null" message.
     */
    public ScratchCell(@NotNull String __typename, @NotNull Object dailyScratchLimit,
        @NotNull Object gridColumns, @NotNull Object gridRows, @NotNull String id,
        @NotNull Object scratchesRemaining, @NotNull Object scratchesToday,
        @NotNull EventStatus status, @NotNull Object totalCells,
        @NotNull List<ScratchCellOfDailyCaltefenMutation.GridDatum> gridData,
        @NotNull List<ScratchCellOfDailyCaltefenMutation.Reward> rewards) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.dailyScratchLimit = Utils.checkNotNull(dailyScratchLimit, "dailyScratchLimit == null");
      this.gridColumns = Utils.checkNotNull(gridColumns, "gridColumns == null");
      this.gridRows = Utils.checkNotNull(gridRows, "gridRows == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.scratchesRemaining = Utils.checkNotNull(scratchesRemaining, "scratchesRemaining == null");
      this.scratchesToday = Utils.checkNotNull(scratchesToday, "scratchesToday == null");
      this.status = Utils.checkNotNull(status, "status == null");
      this.totalCells = Utils.checkNotNull(totalCells, "totalCells == null");
      this.gridData = Utils.checkNotNull(gridData, "gridData == null");
      this.rewards = Utils.checkNotNull(rewards, "rewards == null");
    }

    public @NotNull Object dailyScratchLimit() {
      return this.dailyScratchLimit;
    }

    public @NotNull Object gridColumns() {
      return this.gridColumns;
    }

    public @NotNull List<ScratchCellOfDailyCaltefenMutation.GridDatum> gridData() {
      return this.gridData;
    }

    public @NotNull Object gridRows() {
      return this.gridRows;
    }

    public @NotNull String id() {
      return this.id;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ScratchCellOfDailyCaltefenMutation.ScratchCell) {
        ScratchCellOfDailyCaltefenMutation.ScratchCell that = (ScratchCellOfDailyCaltefenMutation.ScratchCell) o;
        // Compares all eleven fields with equals. The lists compare element by element in order,
        // so the same cells in a different order are not equal.
        return this.__typename.equals(that.__typename)
         && this.dailyScratchLimit.equals(that.dailyScratchLimit)
         && this.gridColumns.equals(that.gridColumns)
         && this.gridRows.equals(that.gridRows)
         && this.id.equals(that.id)
         && this.scratchesRemaining.equals(that.scratchesRemaining)
         && this.scratchesToday.equals(that.scratchesToday)
         && this.status.equals(that.status)
         && this.totalCells.equals(that.totalCells)
         && this.gridData.equals(that.gridData)
         && this.rewards.equals(that.rewards);
      }
      return false;
    }

    public @NotNull List<ScratchCellOfDailyCaltefenMutation.Reward> rewards() {
      return this.rewards;
    }

    public @NotNull Object scratchesRemaining() {
      return this.scratchesRemaining;
    }

    public @NotNull Object scratchesToday() {
      return this.scratchesToday;
    }

    @Override
    public int hashCode() {
      // Same multiply-then-XOR chain as Data, applied to all eleven fields in declaration order.
      // Changing that order changes every hash value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= dailyScratchLimit.hashCode();
        h *= 1000003;
        h ^= gridColumns.hashCode();
        h *= 1000003;
        h ^= gridRows.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= scratchesRemaining.hashCode();
        h *= 1000003;
        h ^= scratchesToday.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= totalCells.hashCode();
        h *= 1000003;
        h ^= gridData.hashCode();
        h *= 1000003;
        h ^= rewards.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public @NotNull EventStatus status() {
      return this.status;
    }

    public @NotNull Object totalCells() {
      return this.totalCells;
    }

    @Override
    public String toString() {
      // Built once and cached. The nested lists print through their own toString, so each
      // GridDatum and Reward contributes its cached text.
      if ($toString == null) {
        // The label uses the response field name, not the class name, so logs show
        // "ScratchCellOfMyDailyCaltefen{".
        $toString = "ScratchCellOfMyDailyCaltefen{"
          + "__typename=" + __typename + ", "
          + "dailyScratchLimit=" + dailyScratchLimit + ", "
          + "gridColumns=" + gridColumns + ", "
          + "gridRows=" + gridRows + ", "
          + "id=" + id + ", "
          + "scratchesRemaining=" + scratchesRemaining + ", "
          + "scratchesToday=" + scratchesToday + ", "
          + "status=" + status + ", "
          + "totalCells=" + totalCells + ", "
          + "gridData=" + gridData + ", "
          + "rewards=" + rewards
          + "}";
      }
      return $toString;
    }

    /**
     * The mapper holds one GridDatumMapper and one RewardMapper and reuses them for every list
     * element. Neither nested mapper has any fields of its own.
     */
    public static final class ScratchCellMapper implements ResponseFieldMapper {
      final ScratchCellOfDailyCaltefenMutation.GridDatum.GridDatumMapper gridDatumFieldMapper = new ScratchCellOfDailyCaltefenMutation.GridDatum.GridDatumMapper();

      final ScratchCellOfDailyCaltefenMutation.Reward.RewardMapper rewardFieldMapper = new ScratchCellOfDailyCaltefenMutation.Reward.RewardMapper();

      @Override
      public ScratchCellOfDailyCaltefenMutation.ScratchCell map(ResponseReader reader) {
        // Each read uses FIELDS[i] with the index matching the field's position in the array
        // above; for example, FIELDS[7] is status.
        final String __typename = reader.readString(FIELDS[0]);
        // readCustomType applies the adapter registered for NONNEGATIVEINT. The cast is valid only
        // because FIELDS[1] was built with forCustomType.
        final Object dailyScratchLimit = reader.readCustomType((CustomTypeField) FIELDS[1]);
        final Object gridColumns = reader.readCustomType((CustomTypeField) FIELDS[2]);
        final Object gridRows = reader.readCustomType((CustomTypeField) FIELDS[3]);
        final String id = reader.readString(FIELDS[4]);
        final Object scratchesRemaining = reader.readCustomType((CustomTypeField) FIELDS[5]);
        final Object scratchesToday = reader.readCustomType((CustomTypeField) FIELDS[6]);
        // Status is read as a raw string here and converted to EventStatus only at construction.
        final String status = reader.readString(FIELDS[7]);
        final Object totalCells = reader.readCustomType((CustomTypeField) FIELDS[8]);
        // readList calls this reader once per array element. Each element is an object, so it goes
        // through readObject with a reader scoped to that element before GridDatumMapper runs.
        final List<ScratchCellOfDailyCaltefenMutation.GridDatum> gridData = reader.readList(FIELDS[9], new ResponseReader.ListReader<ScratchCellOfDailyCaltefenMutation.GridDatum>() {
          @Override
          public ScratchCellOfDailyCaltefenMutation.GridDatum read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ScratchCellOfDailyCaltefenMutation.GridDatum>() {
              @Override
              public ScratchCellOfDailyCaltefenMutation.GridDatum read(ResponseReader reader) {
                return gridDatumFieldMapper.map(reader);
              }
            });
          }
        });
        final List<ScratchCellOfDailyCaltefenMutation.Reward> rewards = reader.readList(FIELDS[10], new ResponseReader.ListReader<ScratchCellOfDailyCaltefenMutation.Reward>() {
          @Override
          public ScratchCellOfDailyCaltefenMutation.Reward read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ScratchCellOfDailyCaltefenMutation.Reward>() {
              @Override
              public ScratchCellOfDailyCaltefenMutation.Reward read(ResponseReader reader) {
                return rewardFieldMapper.map(reader);
              }
            });
          }
        });
        // The null guard only skips fromRawValue. A null status still reaches the constructor and
        // throws there, because status is required.
        return new ScratchCellOfDailyCaltefenMutation.ScratchCell(__typename, dailyScratchLimit, gridColumns, gridRows, id, scratchesRemaining, scratchesToday, status != null ? EventStatus.fromRawValue(status) : null, totalCells, gridData, rewards);
      }
    }
  }

  /**
   * One entry of the gridData list. Unlike ScratchCell, five of its eight fields may legitimately
   * be null.
   */
  public static class GridDatum {
    /**
     * The true flags mark createdAt, id, modifiedAt, rewardAmount and rewardType as optional.
     * GridDatumMapper depends on this index order just as ScratchCellMapper does.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, true, SchemaFieldType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("modifiedAt", "modifiedAt", null, true, SchemaFieldType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("position", "position", null, false, SchemaFieldType.NONNEGATIVEINT, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("rewardAmount", "rewardAmount", null, true, SchemaFieldType.NONNEGATIVEINT, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("rewardType", "rewardType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * A DATETIME custom scalar typed Object. Its runtime class is whatever the registered DATETIME
     * adapter produces, or null when the server omits it.
     */
    final @Nullable Object createdAt;

    final @Nullable String id;

    final @Nullable Object modifiedAt;

    final @NotNull Object position;

    final @Nullable Object rewardAmount;

    final @Nullable RewardCurrency rewardType;

    final @NotNull RewardOutcome status;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename, position and status are checked for null; the optional fields are stored as
     * given.
     */
    public GridDatum(@NotNull String __typename, @Nullable Object createdAt, @Nullable String id,
        @Nullable Object modifiedAt, @NotNull Object position, @Nullable Object rewardAmount,
        @Nullable RewardCurrency rewardType, @NotNull RewardOutcome status) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.createdAt = createdAt;
      this.id = id;
      this.modifiedAt = modifiedAt;
      this.position = Utils.checkNotNull(position, "position == null");
      this.rewardAmount = rewardAmount;
      this.rewardType = rewardType;
      this.status = Utils.checkNotNull(status, "status == null");
    }

    public @Nullable Object createdAt() {
      return this.createdAt;
    }

    public @Nullable String id() {
      return this.id;
    }

    public @Nullable Object modifiedAt() {
      return this.modifiedAt;
    }

    public @NotNull Object position() {
      return this.position;
    }

    public @Nullable Object rewardAmount() {
      return this.rewardAmount;
    }

    public @Nullable RewardCurrency rewardType() {
      return this.rewardType;
    }

    public @NotNull RewardOutcome status() {
      return this.status;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ScratchCellOfDailyCaltefenMutation.GridDatum) {
        ScratchCellOfDailyCaltefenMutation.GridDatum that = (ScratchCellOfDailyCaltefenMutation.GridDatum) o;
        // Nullable fields compare null-safe: two nulls are equal, and a null never equals a
        // non-null value.
        return this.__typename.equals(that.__typename)
         && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt))
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.modifiedAt == null) ? (that.modifiedAt == null) : this.modifiedAt.equals(that.modifiedAt))
         && this.position.equals(that.position)
         && ((this.rewardAmount == null) ? (that.rewardAmount == null) : this.rewardAmount.equals(that.rewardAmount))
         && ((this.rewardType == null) ? (that.rewardType == null) : this.rewardType.equals(that.rewardType))
         && this.status.equals(that.status);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // A null optional field adds 0 to the XOR, so it still takes part in the multiply chain.
        // That keeps field order significant: only createdAt null versus only id null gives
        // different hashes.
        h ^= (createdAt == null) ? 0 : createdAt.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (modifiedAt == null) ? 0 : modifiedAt.hashCode();
        h *= 1000003;
        h ^= position.hashCode();
        h *= 1000003;
        h ^= (rewardAmount == null) ? 0 : rewardAmount.hashCode();
        h *= 1000003;
        h ^= (rewardType == null) ? 0 : rewardType.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GridDatum{"
          + "__typename=" + __typename + ", "
          + "createdAt=" + createdAt + ", "
          + "id=" + id + ", "
          + "modifiedAt=" + modifiedAt + ", "
          + "position=" + position + ", "
          + "rewardAmount=" + rewardAmount + ", "
          + "rewardType=" + rewardType + ", "
          + "status=" + status
          + "}";
      }
      return $toString;
    }

    /**
     * Stateless mapper that reads the eight fields by index and converts the two string-coded
     * fields to enums.
     */
    public static final class GridDatumMapper implements ResponseFieldMapper {
      @Override
      public ScratchCellOfDailyCaltefenMutation.GridDatum map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Object createdAt = reader.readCustomType((CustomTypeField) FIELDS[1]);
        final String id = reader.readString(FIELDS[2]);
        final Object modifiedAt = reader.readCustomType((CustomTypeField) FIELDS[3]);
        final Object position = reader.readCustomType((CustomTypeField) FIELDS[4]);
        final Object rewardAmount = reader.readCustomType((CustomTypeField) FIELDS[5]);
        // Held as a raw string first. A null stays null, because rewardType is optional and is
        // passed to the constructor as null.
        final String rawRewardType = reader.readString(FIELDS[6]);
        final String rawStatus = reader.readString(FIELDS[7]);
        // RewardCurrency.fromRawValue runs only for a present rewardType. A null rawStatus, by
        // contrast, makes the constructor throw, since status is required.
        return new ScratchCellOfDailyCaltefenMutation.GridDatum(__typename, createdAt, id, modifiedAt, position, rewardAmount, rawRewardType != null ? RewardCurrency.fromRawValue(rawRewardType) : null, rawStatus != null ? RewardOutcome.fromRawValue(rawStatus) : null);
      }
    }
  }

  /**
   * One entry of the rewards list. All three of its fields are required.
   */
  public static class Reward {
    /**
     * RewardMapper reads these three entries by index. FIELDS[2] must stay a custom-type entry for
     * its cast to succeed.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("value", "value", null, false, SchemaFieldType.NONNEGATIVEINT, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Kept as the server's raw string, with no enum conversion, so values the code does not know
     * about pass through unchanged.
     */
    final @NotNull String type;

    final @NotNull Object value;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null in any of the three fields, so each reward in a parsed list is fully
     * populated.
     */
    public Reward(@NotNull String __typename, @NotNull String type, @NotNull Object value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.type = Utils.checkNotNull(type, "type == null");
      this.value = Utils.checkNotNull(value, "value == null");
    }

    public @NotNull String type() {
      return this.type;
    }

    public @NotNull Object value() {
      return this.value;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ScratchCellOfDailyCaltefenMutation.Reward) {
        ScratchCellOfDailyCaltefenMutation.Reward that = (ScratchCellOfDailyCaltefenMutation.Reward) o;
        return this.__typename.equals(that.__typename)
         && this.type.equals(that.type)
         && this.value.equals(that.value);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For three fields the chain runs as ((((1 * 1000003) ^ t) * 1000003 ^ ty) * 1000003) ^ v,
      // where t, ty and v are the field hashes. Integer overflow just wraps around.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Reward{"
          + "__typename=" + __typename + ", "
          + "type=" + type + ", "
          + "value=" + value
          + "}";
      }
      return $toString;
    }

    public static final class RewardMapper implements ResponseFieldMapper {
      @Override
      public ScratchCellOfDailyCaltefenMutation.Reward map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String type = reader.readString(FIELDS[1]);
        // Decoded through the NONNEGATIVEINT adapter, the same one used for the counters on
        // ScratchCell.
        final Object value = reader.readCustomType((CustomTypeField) FIELDS[2]);
        return new ScratchCellOfDailyCaltefenMutation.Reward(__typename, type, value);
      }
    }
  }
}
