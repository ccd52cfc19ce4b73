#!/usr/bin/env python3
"""Applies build/names/*.tsv (OLD<TAB>NEW<TAB>note) to the sources: import lines first, body tokens only
where the real simple name differs. Only files that javac reported OLD missing in are touched."""
import re, os, glob, collections, sys
SRC = 'src/main/java'
rows = {}
LOCAL = re.compile(r'only in [A-Z][a-z]\w*|\(\s*[A-Z][a-z]\w*(\.\w+)? only\)|in [A-Z][a-z]\w*(\.\w+)? only|\b[A-Z][a-z]\w*(\.(java|kt))? only\b')
kt_names = set()   # names the project's own Kotlin files declare: never mapped
for kt in glob.glob(SRC + '/**/*.kt', recursive=True):
    base = os.path.basename(kt)[:-3]
    kt_names |= {base, base + 'Kt'} | set(re.findall(r'^(?:[a-z]+ )*(?:class|object|interface) (\w+)', open(kt, encoding='utf-8').read(), re.M))
for f in sorted(glob.glob('/work/main/build/names/*.tsv')):
    for line in open(f):
        p = line.rstrip('\n').split('\t')
        if len(p) < 2 or not p[0] or p[0].startswith('#') or not re.match(r'^[\w.$]+$', p[1]) or not re.match(r'^[\w.$]+$', p[0]):
            continue
        if p[0].split('.')[0] in kt_names:
            continue
        if len(p) > 2 and LOCAL.search(p[2]):   # a decision for one file only: the helper applied it there
            continue
        if p[0].count('.') > 1 or ('.' in p[0] and p[1].count('.') < 2) or '.' not in p[1]:
            continue
        rows.setdefault(p[0].replace('$', '.'), p[1].replace('$', '.'))
rows = dict(sorted(rows.items(), key=lambda kv: '.' not in kv[0]))
# which files miss which names (from javac's list)
miss = collections.defaultdict(set)
cur = None
for line in open('target/fixpoint/missing-by-file.txt'):
    if line.startswith('== '):
        cur = line[3:].strip(); continue
    m = re.search(r': (?:class|variable|method) ([\w$]+)', line)
    if m and cur:
        miss[cur].add(m.group(1).replace('$', '.'))
    m = re.search(r'\| import (?:static )?unnamed\.([\w]+);', line)
    if m and cur:
        miss[cur].add(m.group(1))
kmiss = collections.defaultdict(set)   # what kotlinc reported unresolved, file by file
if os.path.exists('target/fixpoint/kerr0.txt'):
    for m in re.finditer(r"^(?:\S*?)src/main/java/(\S+\.kt):\d+:\d+: error: unresolved reference '(\w+)'", open('target/fixpoint/kerr0.txt').read(), re.M):
        kmiss[m.group(1)].add(m.group(2))
kt_files = list(kmiss)
skip = set(open(sys.argv[1]).read().split()) if len(sys.argv) > 1 else set()   # files edited by hand this round
changed = 0
for rel in list(miss) + kt_files:
    if rel in skip:
        continue
    path = f'{SRC}/{rel}'
    if not os.path.exists(path):
        continue
    text = orig = open(path, encoding='utf-8').read()
    kotlin = rel.endswith('.kt')
    in_unnamed = rel.startswith('unnamed/')
    imports = []
    for old, new in rows.items():
        if '.' in old:   # Class.member row, only where the file misses something
            if rel not in (kmiss if kotlin else miss):
                continue
            cls, member = old.split('.', 1)
            pat = re.compile(r'(?<![\w.])' + re.escape(cls) + r'\.' + re.escape(member) + r'(?!\w)')
            if not pat.search(text):
                continue
            ncls, nmember = new.rsplit('.', 1)
            simple = ncls.rsplit('.', 1)[1]
            text = pat.sub(simple + '.' + nmember, text)
            imports.append((ncls, simple, None))
            if not re.search(r'(?<![\w.])' + re.escape(cls) + r'(?!\w)', re.sub(r'import unnamed\.' + cls + r';?\n', '', text)):
                text = re.sub(r'import unnamed\.' + re.escape(cls) + r';?\n', '', text)
            continue
        if old not in (kmiss if kotlin else miss).get(rel, ()):
            continue
        tok = re.compile(r'(?<![\w.$])' + re.escape(old) + r'(?![\w$])')
        imp = re.compile(r'^import unnamed\.' + re.escape(old) + r';?[ \t]*\n', re.M)
        has_import = imp.search(text)
        if not has_import and not in_unnamed:
            continue
        body = imp.sub('', text)
        if not tok.search(body.split('\n', 1)[1] if body.startswith('package') else body):
            continue
        simple = new.rsplit('.', 1)[1]
        if kotlin:
            alias = None if simple == old else old
            text = imp.sub('', text)
            imports.append((new, simple, alias))
            continue
        text = imp.sub('', text)
        if simple != old:
            head, sep, rest = text.partition('\n')
            rest = tok.sub(simple, rest)
            text = head + sep + rest
        imports.append((new, simple, None))
    lines = []
    if text != orig or imports:
        for new, simple, alias in dict.fromkeys(imports):
            if kotlin:
                stmt = f'import {new}' + (f' as {alias}' if alias else '')
            else:
                stmt = f'import {new};'
            shown = alias or simple   # a name already imported (or aliased) stays as it is
            if stmt not in text and not re.search(r'^import [\w.]+(\.' + re.escape(shown) + r'|\s+as\s+' + re.escape(shown) + r');?[ \t]*$', text, re.M):
                lines.append(stmt)
    if text != orig or lines:
        last = None
        for last in re.finditer(r'^import [^\n]*\n', text, re.M):
            pass
        if last:
            pos, block = last.end(), ''.join(l + '\n' for l in lines)
        else:
            m = re.search(r'^package [\w.]+;?[ \t]*\n', text, re.M)
            pos, block = (m.end() if m else 0), ('\n' if lines else '') + ''.join(l + '\n' for l in lines)
        text = text[:pos] + block + text[pos:]
        open(path, 'w', encoding='utf-8').write(text)
        changed += 1
print('rows', len(rows), 'files changed', changed)
